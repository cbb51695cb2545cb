package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's collection helpers (CollectionsKt). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
