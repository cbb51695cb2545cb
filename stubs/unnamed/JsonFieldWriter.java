package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stands in for kotlinx.coroutines' top-level helpers (runBlocking, Job()). */
public final class JsonFieldWriter {
    private JsonFieldWriter() {
    }

    /** Job(): a new parent job. */
    public static ParentJob newJob() {
        return new ParentJob(kotlinx.coroutines.JobKt.Job(null));
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
