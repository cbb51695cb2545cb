// Compose runtime's CompositionLocal map: the values provided above a point of the composition.
// A key that nothing provides gives its default (LocalKey) or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LocalMap extends CompositionLocalMap {
    private final LocalMap parent;
    private final Map<Object, Object> values = new HashMap<>();

    public LocalMap(LocalMap parent) {
        this.parent = parent;
    }

    void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object get(Object key) {
        for (LocalMap m = this; m != null; m = m.parent) {
            if (m.values.containsKey(key)) return m.values.get(key);
        }
        return key instanceof LocalKey ? ((LocalKey) key).defaultValue() : null;
    }
}
