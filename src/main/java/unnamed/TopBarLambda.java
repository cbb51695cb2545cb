/*
 * Lays out the top bar through the composer in order: first an icon button element whose label,
 * enabled flag and click are set on the returned element, then the title text in the titleLarge
 * style read from the composer's typography local.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The trash screen's top bar (kind 3), a composable (composer, changed): a back button that runs
 * onBack, and the screen's title.
 */
public final class TopBarLambda implements Function2<Object, Object, Object> {
    public final Function0<Object> onBack;
    public final byte kind;

    public TopBarLambda(Function0<Object> onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiElement back = composer.element("iconButton");
        back.put("description", ResourceSupport.string(R.string.navigate_back, composer));
        back.put("enabled", Boolean.TRUE);
        // The method reference adapts onBack to ChangeFlow, so each click calls onBack again.
        back.put("onClick", (ChangeFlow) onBack::invoke);
        TextViews.text(ResourceSupport.string(R.string.trash_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
