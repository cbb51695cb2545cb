// Compose runtime's LaunchedEffect: the block (a suspend lambda called as (scope, continuation))
// starts when it enters the composition and is cancelled when it leaves it or its key changes.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedEffectImpl implements RememberObserver {
    private final ComposeRoot root;
    private final Object block;
    private Job job;

    public LaunchedEffectImpl(Composer composer, Object block) {
        this.root = composer.getRoot();
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRemembered() {
        // A second onRemembered leaves the earlier job running; Compose's LaunchedEffect cancels
        // it first.
        job = BuildersKt.launch(root.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
    }

    /** LaunchedEffect(keys…, block): a new effect whenever a key changes. */
    public static void launch(Composer c, Object block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) changed |= c.changed(key);
        Object v = c.rememberedValue();
        if (changed || v == Composer.EMPTY) c.updateRememberedValue(new LaunchedEffectImpl(c, block));
    }
}
