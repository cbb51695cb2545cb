// Compose saveable's SaveableStateRegistry holder: the live items, its parent and its map of restored values.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegistryHolder {
    public final List<Object> items = new ArrayList<>();
    public final ParentRegistry parent;
    public final Map restored;
    public final ValidityCheck check;

    /** SaveableStateRegistry.performSave: the restored values (the stand-in keeps no providers). */
    public Map performSave() {
        return restored == null ? new java.util.HashMap() : new java.util.HashMap(restored);
    }

    public RegistryHolder(ParentRegistry parent, Map restored, ValidityCheck check) {
        this.parent = parent;
        this.restored = restored;
        this.check = check;
    }
}
