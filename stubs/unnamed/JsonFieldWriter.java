package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stands in for kotlinx.coroutines' runBlocking and, under the same
 * merged name, navigation-compose's SaveableStateProvider for a back stack entry. */
public final class JsonFieldWriter {
    private JsonFieldWriter() {
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // Unlike runBlocking, which throws InterruptedException, this rethrows it as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** SaveableStateProvider(holder, content): the content composes in its own group; the stand-in
     *  keeps remembered state in the composition, so nothing else is saved. */
    public static void provideSaveableState(StateHolder holder, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1579360880);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
