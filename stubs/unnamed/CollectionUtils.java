package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's collection helpers (CollectionsKt) and kotlinx.coroutines' launchIn. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Flow.launchIn (kotlinx.coroutines). */
    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** The list with the element added at its end. */
    public static List plus(java.util.Collection collection, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(collection);
        result.add(element);
        return result;
    }

    /** The iterable's size where it is a collection, else the given default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
