// Compose foundation's LazyLayoutItemContentFactory.CachedItemContent: one item's key, its last
// known index, and its content (ComposeBodyLambda kind 15).
package unnamed;

public final class CachedItemContent {
    public final LazyItemContentFactory factory;
    public final Object key;
    public int lastKnownIndex;
    public final SuspendBody content;

    public CachedItemContent(LazyItemContentFactory factory, int index, Object key) {
        this.factory = factory;
        this.lastKnownIndex = index;
        this.key = key;
        this.content = new ComposableBlock(1403994769, true, new ComposeBodyLambda(factory, this, (byte) 15));
    }
}
