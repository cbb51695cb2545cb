// The Compose stand-in's composition and recomposer: it runs a root composable with one Composer,
// keeps the element tree the last pass recorded, starts remembered effects after a pass and stops
// forgotten ones, and composes again (from the root) on the main thread after any state write.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeRoot {
    private static final List<ComposeRoot> LIVE = new CopyOnWriteArrayList<>();

    public final Composer composer = new Composer(this);
    /** Where effects launch: the main thread, cancelled when the root is disposed. */
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Function2<Object, Object, Object> content;
    private UiElement tree = new UiElement("screen");
    private boolean posted;
    private boolean composing;
    private boolean dirty;

    /** content is called as (composer, changed). */
    @SuppressWarnings("unchecked")
    public ComposeRoot(Object content) {
        this.content = (Function2<Object, Object, Object>) content;
        LIVE.add(this);
    }

    public static void invalidateAll() {
        for (ComposeRoot root : LIVE) root.invalidate();
    }

    /** Every live composition (the start and the tests read the screen through it). */
    public static List<ComposeRoot> live() {
        return LIVE;
    }

    public UiElement tree() {
        return tree;
    }

    public void invalidate() {
        dirty = true;
        if (posted || composing) return;
        posted = true;
        // Recomposes on the next main-looper message, not on a frame as Compose's Recomposer does.
        handler.post(() -> {
            posted = false;
            if (dirty) compose();
        });
    }

    /** One pass from the root; state written during it brings another. */
    public void compose() {
        if (composing) {
            dirty = true;
            return;
        }
        int passes = 0;
        do {
            dirty = false;
            composing = true;
            UiElement next = new UiElement("screen");
            try {
                composer.begin(next);
                content.invoke(composer, 0);
                composer.finish();
            } finally {
                composing = false;
            }
            tree = next;
            List<RememberObserver> gone = new ArrayList<>(composer.forgotten);
            List<RememberObserver> come = new ArrayList<>(composer.remembered);
            composer.forgotten.clear();
            composer.remembered.clear();
            for (RememberObserver o : gone) o.onForgotten();
            for (RememberObserver o : come) o.onRemembered();
        } while (dirty && ++passes < 20);
    }

    public void dispose() {
        LIVE.remove(this);
        composer.rootGroup.forget(composer);
        for (RememberObserver o : composer.forgotten) o.onForgotten();
        composer.forgotten.clear();
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
