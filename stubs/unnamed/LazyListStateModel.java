// Compose foundation's LazyListState
package unnamed;

public class LazyListStateModel {
    /**
     * These are plain fields, unlike Compose, whose writes trigger recomposition.
     */
    public int index, offset;
    public int getFirstVisibleItemIndex() { return index; }
    public int getFirstVisibleItemScrollOffset() { return offset; }
}
