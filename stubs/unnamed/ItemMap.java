// Glance's LayoutConfiguration: the layout id of each layout, and the ids in use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ItemMap {
    /** Layout id (Integer) by layout (ItemKey). */
    public final Map items = new LinkedHashMap();
    /** The layout ids in use. */
    public final Set selected = new LinkedHashSet();
}
