// Compose foundation's LazyListScope (LazyListIntervalContent) as a lazy list's content builder
// fills it: item(key, content) and items(count, key, contentType, itemContent). The stand-in has no
// virtualisation: compose(c) composes every item in order, each inside an "item" element and a
// group keyed by the item's key (its index when it has none).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LazyListBuilder {
    /** The LazyItemScope each item's content is given. */
    public static final ListItemScope ITEM_SCOPE = ItemScope.INSTANCE;

    /** Each entry: {key or null, Function3 (scope, composer, changed)} for item, or
     *  {count, key function or null, Function4 (scope, index, composer, changed)} for items. */
    private final List<Object[]> entries = new ArrayList<>();

    /** LazyListScope.item(key, contentType, content); $default bit 0 = no key, bit 1 = no type. */
    public static void item(LazyListBuilder builder, Object key, Object content, int mask) {
        builder.item((mask & 1) != 0 ? null : key, content);
    }

    public void item(Object key, Object content) {
        entries.add(new Object[] {"item", key, content});
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    public void items(int count, Object keyFunction, Object contentTypeFunction, Object itemContent) {
        // contentTypeFunction is dropped here; Compose uses content types to reuse item slots.
        entries.add(new Object[] {"items", count, keyFunction, itemContent});
    }

    /** The number of items the builder holds. */
    public int itemCount() {
        int n = 0;
        for (Object[] e : entries) n += "item".equals(e[0]) ? 1 : (Integer) e[1];
        return n;
    }

    /** Composes every item in order. */
    public void compose(Composer c) {
        int index = 0;
        for (Object[] e : entries) {
            if ("item".equals(e[0])) {
                Object key = e[1] != null ? e[1] : index;
                c.startMovableGroup(-1136867837, key);
                c.openElement("item").put("key", e[1]);
                ((Function3) e[2]).invoke(ITEM_SCOPE, c, 0);
                c.closeElement();
                c.endMovableGroup();
                index++;
            } else {
                int count = (Integer) e[1];
                for (int i = 0; i < count; i++) {
                    Object itemKey = e[2] != null ? ((Function1) e[2]).invoke(i) : null;
                    c.startMovableGroup(-1136867837, itemKey != null ? itemKey : index);
                    c.openElement("item").put("key", itemKey);
                    ((Function4) e[3]).invoke(ITEM_SCOPE, i, c, 0);
                    c.closeElement();
                    c.endMovableGroup();
                    index++;
                }
            }
        }
    }
}
