// androidx.collection's MutableScatterMap as AnimatedContent keeps a composable per shown state:
// a map in insertion order whose size is a field.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedMap {
    private final Map<Object, Object> map = new LinkedHashMap<>();
    public int size;

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean hasKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
        size = map.size();
    }

    public void clear() {
        map.clear();
        size = 0;
    }
}
