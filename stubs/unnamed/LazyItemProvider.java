// Compose foundation's LazyLayoutItemProvider: the items of a lazy list, by index and key, and the
// composable content of one item.
package unnamed;

public interface LazyItemProvider {
    int getItemCount();

    Object getKey(int index);

    /** The index of the item with this key, or -1. */
    int getIndex(Object key);

    /** Item(index, key): composes the item's content. */
    void item(int index, Object key, Composer composer, int changed);
}
