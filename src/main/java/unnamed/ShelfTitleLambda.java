/*
 * Composes the today list's heading inside one replace group. It runs the optional title block
 * first, then draws the shown day under it, formatted with the held locale, in the theme's
 * titleLarge style with 16 by 8 padding.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The today list's first item: the screen's title content, then the day the list shows in full
 * ("Tuesday 4 March"), under which today's rows come.
 */
public final class ShelfTitleLambda implements Function3<Object, Object, Object, Object> {
    public final ShelfState state;
    public final Locale locale;
    public final ComposableBlock title;
    public final byte kind;

    public ShelfTitleLambda(ShelfState state, Locale locale, ComposableBlock title, byte kind) {
        this.state = state;
        this.locale = locale;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1666238674);
        // A null title leaves only the date text in the group.
        if (title != null) title.invoke(composer, 0);
        // The style is read from the composition's typography local each time this runs.
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextWidgets.text(ValueEquality.formatFullDay(state.date, locale), MathUtils.padding(UiModifier.EMPTY, 16.0f, 8.0f),
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 0, 0, 131066);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
