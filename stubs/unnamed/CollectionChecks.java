// Kotlin's Iterable.contains (CollectionsKt.contains) on a nullable collection.
package unnamed;

import java.util.Collection;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static boolean contains(Collection collection, Object element) {
        return collection != null && collection.contains(element);
    }
}
