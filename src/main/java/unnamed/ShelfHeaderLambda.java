/*
 * Draws one header of the today list. kind picks both the string and which list in ShelfSections
 * is counted, and the count fills the string's single argument. For example, three overdue items
 * give the overdue text with 3. Kind 0 uses the theme's error colour and every other kind uses
 * primary.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A section header of the today list: 0 overdue, 1 to do (today), 2 coming up; each with its count. */
public final class ShelfHeaderLambda implements Function3<Object, Object, Object, Object> {
    public final ShelfSections sections;
    public final byte kind;

    public ShelfHeaderLambda(ShelfSections sections, byte kind) {
        this.sections = sections;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int id;
        int count;
        switch (kind) {
            case 0:
                id = R.string.today_overdue;
                count = sections.topItems.size();
                break;
            case 1:
                id = R.string.today_todo;
                count = sections.mainItems.size();
                break;
            // Every kind other than 0 or 1, such as 2 or 7, lands on the coming-up header.
            default:
                id = R.string.today_upcoming;
                count = sections.extraItems.size();
                break;
        }
        // The count is boxed as the only format argument.
        String text = ResourceHelpers.stringResource(id, new Object[] {count}, composer);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        TextWidgets.text(text, MathUtils.paddingOfOrDefault(UiModifier.EMPTY, 16.0f, 16.0f, 16.0f, 4.0f, 0),
                kind == 0 ? colors.error : colors.primary, 0L, FontWeights.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0,
                typography.titleStyle, composer, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
