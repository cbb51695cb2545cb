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

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
