// Compose foundation's LazyLayoutMeasureScopeImpl: the item content factory and the subcompose
// scope a lazy layout's measure policy works with.
package unnamed;

public final class LazyMeasureScope {
    public final LazyItemContentFactory itemContentFactory;
    public final SubcomposeScope subcomposeScope;

    public LazyMeasureScope(LazyItemContentFactory itemContentFactory, SubcomposeScope subcomposeScope) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeScope = subcomposeScope;
    }
}
