package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for DataStore's Preferences and MutablePreferences: the values, by key. */
public class ArgsBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<Object, Object>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PrefKey<T> key) {
        return (T) values.get(key.name);
    }
}
