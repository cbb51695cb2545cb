// Compose foundation's TextContextMenuData: the items of a text context menu (cut, copy, paste,
// select all), each a label and its action.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContextMenuData {
    public final List<Item> components = new ArrayList<>();

    /** TextContextMenuItem: a label and what choosing it does. */
    public static final class Item {
        public final String label;
        public final ChangeFlow onClick;

        public Item(String label, ChangeFlow onClick) {
            this.label = label;
            this.onClick = onClick;
        }
    }
}
