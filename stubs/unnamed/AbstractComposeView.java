// Compose UI's AbstractComposeView: a view (a FrameLayout here) that owns a composition. Once
// attached to a window (when getShouldCreateCompositionOnAttachedToWindow says so), or when
// createComposition is called, it makes a ComposeRoot whose content provides the platform locals
// (context, configuration, view) and calls Content(changed, composer), and composes it at once;
// later state writes recompose through the main looper. Detaching disposes the composition.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.Unit;

public abstract class AbstractComposeView extends FrameLayout {
    private ComposeRoot root;

    public AbstractComposeView(Context context) {
        super(context);
    }

    /** The composable content, called as (changed, composer). */
    public abstract void Content(int changed, Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Makes the composition now (and composes it once) if there is none. */
    public void createComposition() {
        if (root != null) return;
        root = new ComposeRoot((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            c.provide(new Object[] {
                    AndroidLocals.CONTEXT, getContext(),
                    AndroidLocals.CONFIGURATION, getResources().getConfiguration(),
                    AndroidLocals.LOCAL_VIEW, this},
                    () -> Content((Integer) changed, c));
            return Unit.INSTANCE;
        });
        root.compose();
    }

    public void disposeComposition() {
        if (root == null) return;
        root.dispose();
        root = null;
    }

    public boolean getHasComposition() {
        return root != null;
    }

    /** The composition of this view (null before it is made): its element tree is what shows. */
    public ComposeRoot getComposeRoot() {
        return root;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
