package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for DataStore's MutablePreferences: the values being written, by key. */
public class ArgsBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<Object, Object>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
