// Compose UI's SubcomposeMeasureScope: measures content composed on demand during layout. The
// stand-in composes lists whole, so only the slot content by id is kept.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SubcomposeScope {
    public final Map<Object, Object> slots = new LinkedHashMap<>();

    /** subcompose(slotId, content): notes the content composed for that slot. */
    public Object subcompose(Object slotId, Object content) {
        slots.put(slotId, content);
        return content;
    }
}
