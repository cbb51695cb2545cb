package unnamed;

/** The shopping list's fixed items (ComposableSingletons): the texts for an empty list and for nothing left to buy. */
public final class RequestListSingletons {
    private RequestListSingletons() {
    }

    /**
     * Each block keeps its own fixed key; the two keys must stay distinct.
     */
    public static final ComposableBlock emptyListItem = new ComposableBlock(-1113898631, false, new ShelfItems(null, (byte) 2));
    public static final ComposableBlock noAisleItem = new ComposableBlock(-1113898632, false, new ShelfItems(null, (byte) 3));
}
