package unnamed;

/** The today list's fixed items (ComposableSingletons): the empty day, the divider, nothing done yet. */
public final class ShelfSingletons {
    private ShelfSingletons() {
    }

    /**
     * Keys -1480213455 to -1480213457 differ by one per item. Each block is built once, when the
     * class loads, and shared by every use.
     */
    public static final ComposableBlock emptyMainItem = new ComposableBlock(-1480213455, false, new ComposeLambdaSwitch((byte) 8));
    public static final ComposableBlock dividerItem = new ComposableBlock(-1480213456, false, new ShelfItems(null, (byte) 0));
    public static final ComposableBlock emptyLastItem = new ComposableBlock(-1480213457, false, new ShelfItems(null, (byte) 1));
}
