// Navigation-compose's ComposeNavigator.Destination: a route pattern ("task/{id}",
// "new?date={date}"), its declared arguments and its composable content. It tells whether a
// concrete route ("task/42", "new", "new?date=2026-03-01") is one of its own and with which
// argument values.
package unnamed;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComposableDestination {
    public final String route;
    public final int id;
    public final List<NamedArgument> arguments;
    public final ComposableBlock content;

    public ComposableDestination(String route, List<NamedArgument> arguments, ComposableBlock content) {
        this.route = route;
        // The id here is the hash of the bare route, whereas Navigation hashes the route inside
        // its internal deep-link form, so the ids differ from the library's.
        this.id = route.hashCode();
        this.arguments = arguments;
        this.content = content;
    }

    /** The argument values when route is one of this destination's routes, else null. */
    public Map<String, Object> match(String route) {
        if (route == null) return null;
        String[] pattern = splitQuery(this.route);
        String[] actual = splitQuery(route);
        Map<String, String> raw = new LinkedHashMap<>();
        String[] wanted = pattern[0].split("/", -1);
        String[] given = actual[0].split("/", -1);
        if (wanted.length != given.length) return null;
        for (int i = 0; i < wanted.length; i++) {
            String name = placeholder(wanted[i]);
            if (name != null) {
                if (given[i].isEmpty()) return null;
                raw.put(name, Uri.decode(given[i]));
            } else if (!wanted[i].equals(given[i])) {
                return null;
            }
        }
        Map<String, String> query = parseQuery(actual[1]);
        for (Map.Entry<String, String> e : parseQuery(pattern[1]).entrySet()) {
            String name = placeholder(e.getValue());
            if (name != null) raw.put(name, query.get(e.getKey()));
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : raw.entrySet()) {
            ArgumentSpec spec = spec(e.getKey());
            String text = e.getValue();
            // A query value absent from the route becomes null, and the match fails only for a
            // non-nullable spec; no declared default is filled in, unlike Navigation, which
            // applies an argument's default value.
            if (text == null || (spec != null && spec.nullable && text.equals("null"))) {
                if (spec != null && !spec.nullable) return null;
                values.put(e.getKey(), null);
            } else {
                values.put(e.getKey(), spec != null ? spec.type.parse(text) : text);
            }
        }
        return values;
    }

    private ArgumentSpec spec(String name) {
        for (NamedArgument a : arguments) if (a.name.equals(name)) return a.spec;
        return null;
    }

    private static String placeholder(String part) {
        return part.length() > 2 && part.startsWith("{") && part.endsWith("}") ? part.substring(1, part.length() - 1) : null;
    }

    private static String[] splitQuery(String route) {
        int q = route.indexOf('?');
        return q < 0 ? new String[] {route, ""} : new String[] {route.substring(0, q), route.substring(q + 1)};
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(Uri.decode(pair), "");
            else out.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
        }
        return out;
    }

    @Override
    public String toString() {
        return route;
    }
}
