// Navigation's NavBackStackEntry: one visit of a destination, with the route it was reached by and
// its argument values (readable as a map or, like the library's, as a Bundle).
package unnamed;

import android.os.Bundle;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class BackStackEntry {
    public final String id = UUID.randomUUID().toString();
    public final ComposableDestination destination;
    /** The concrete route navigated to, e.g. "task/42". */
    public final String route;
    public Map<String, Object> arguments;
    /** NavBackStackEntry's impl and saved-state controller, as Navigation's saver reads them. */
    public final BackStackEntry impl = this;
    public final SavedStateController savedStateController = new SavedStateController();

    public BackStackEntry(ComposableDestination destination, String route, Map<String, Object> arguments) {
        this.destination = destination;
        this.route = route;
        this.arguments = arguments == null ? Collections.emptyMap() : arguments;
    }

    /** The destination's route pattern, e.g. "task/{id}". */
    public String getRoute() {
        return destination.route;
    }

    /** One argument's value, or null. */
    public Object argument(String name) {
        return arguments.get(name);
    }

    public String getString(String name) {
        Object v = arguments.get(name);
        return v == null ? null : String.valueOf(v);
    }

    public Bundle getArguments() {
        Bundle b = new Bundle();
        for (Map.Entry<String, Object> e : arguments.entrySet()) {
            Object v = e.getValue();
            if (v == null || v instanceof String) b.putString(e.getKey(), (String) v);
            else b.putString(e.getKey(), String.valueOf(v));
        }
        return b;
    }

    @Override
    public String toString() {
        return route;
    }
}
