package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose UI's SemanticsPropertyReceiver: the semantics properties set on a node. */
public class SemanticsPropertyReceiver {
    public final Map<Object, Object> values = new LinkedHashMap<Object, Object>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
