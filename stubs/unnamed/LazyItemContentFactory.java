// Compose foundation's LazyLayoutItemContentFactory: hands out each item's composable content,
// keeping one CachedItemContent per key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LazyItemContentFactory {
    public final Object saveableStateHolder;
    /** () -> LazyItemProvider. */
    public final ChangeFlow itemProvider;
    private final Map<Object, CachedItemContent> cache = new HashMap<>();

    public LazyItemContentFactory(Object saveableStateHolder, ChangeFlow itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }

    /** The content for the item at index with this key. */
    public CachedItemContent getContent(int index, Object key) {
        CachedItemContent cached = cache.get(key);
        if (cached == null) {
            cached = new CachedItemContent(this, index, key);
            cache.put(key, cached);
        } else {
            cached.lastKnownIndex = index;
        }
        return cached;
    }

    /** Drops a cached content when its item leaves composition. */
    public void release(CachedItemContent cached) {
        cache.remove(cached.key);
    }
}
