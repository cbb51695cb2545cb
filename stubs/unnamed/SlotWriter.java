// Compose runtime's SlotWriter, as a slot-removal callback receives it: the stand-in keeps its slots
// in the Composer's groups, so this only clears a slot it is handed.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SlotWriter {
    /** Slots written by index (only what a caller put here). */
    public final Map<Integer, Object> slots = new HashMap<>();

    public void clear(int slot) {
        slots.remove(slot);
    }
}
