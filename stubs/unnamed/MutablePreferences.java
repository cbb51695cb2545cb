package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for DataStore's Preferences and MutablePreferences: the values, by key. */
public class MutablePreferences {
    public final Map<Object, Object> values = new LinkedHashMap<Object, Object>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    /** toMutablePreferences: a copy to change. */
    public MutablePreferences newBuilder() {
        MutablePreferences copy = new MutablePreferences();
        copy.values.putAll(values);
        return copy;
    }

    public void putString(PrefKey<?> key, String value) {
        values.put(key.name, value);
    }

    public void putStringSet(PrefKey<?> key, java.util.Set<String> value) {
        values.put(key.name, value);
    }

    /** toPreferences: the values as they are now. */
    public MutablePreferences build() {
        // The copy stays writable, unlike DataStore's toPreferences result, which rejects later
        // changes.
        return newBuilder();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PrefKey<T> key) {
        return (T) values.get(key.name);
    }
}
