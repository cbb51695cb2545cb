// Compose foundation's SkippableItem (LazyLayoutItemContentFactory): composes one lazy item's
// content in a group keyed by the item's key.
package unnamed;

public final class SkippableItem {
    private SkippableItem() {
    }

    public static void skippableItem(LazyItemProvider provider, Object saveableStateHolder, int index, Object key,
            Composer composer, int changed) {
        composer.startMovableGroup(-1718208349, key);
        provider.item(index, key, composer, 0);
        composer.endMovableGroup();
    }
}
