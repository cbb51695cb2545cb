/*
 * Composes one note item of a list, chosen by kind. subject and action hold different types
 * depending on the constructor, and invoke casts them to what its kind needs, so each kind must be
 * built with its matching constructor. Kinds 12 and 13 draw here; any other kind is passed whole
 * to ScreenLambda kind 7.
 */
package unnamed;

import app.tandem.foyer.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A note item of a list. Kind 12: the today list's "N more later" (sections.moreCount), a tap runs
 * onClick. Kind 13: the today list's note on the occurrence just marked done, with Undo. Kind 7:
 * the shopping list's done section header, "in the cart (n)" with its clear button (ScreenLambda kind 7).
 */
public final class SectionNoteLambda implements Function3<Object, Object, Object, Object> {
    public final Object subject;
    public final Object action;
    public final byte kind;

    public SectionNoteLambda(List done, ChangeFlow onClick, byte kind) {
        this.subject = done;
        this.action = onClick;
        this.kind = kind;
    }

    public SectionNoteLambda(ShelfSections sections, ChangeFlow onClick, byte kind) {
        this.subject = sections;
        this.action = onClick;
        this.kind = kind;
    }

    public SectionNoteLambda(ShelfState state, ShelfSelection selection, byte kind) {
        this.subject = state;
        this.action = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 12: {
                ShelfSections sections = (ShelfSections) subject;
                // moreCount both picks the plural form and fills its placeholder, so 1 and 5 can
                // take different wordings, each showing its own number.
                String text = UiResources.pluralString(R.plurals.today_more_later, sections.moreCount,
                        new Object[] {sections.moreCount}, composer);
                // The text is wrapped in a ShelfItems content block that serves as the button's
                // label.
                Buttons.textButton((ChangeFlow) action, null, true, null, null, null,
                        new ComposableBlock(1301439015, true, new ShelfItems(text, (byte) 4)), composer, 0, 0);
                break;
            }
            case 13: {
                ShelfSelection selection = (ShelfSelection) action;
                // The replace group and the row layout opened here are closed in reverse order
                // below.
                composer.startReplaceGroup(-804742836);
                UiElement note = composer.openElement("layout");
                note.put("layout", "row");
                UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(R.string.today_marked_done,
                        new Object[] {selection.item.title}, composer), null, composer, 0, 2);
                Buttons.textButton(selection.undo, null, true, null, null, null,
                        new ComposableBlock(-804742837, true, new ShelfItems(ResourceHelpers.stringResource(R.string.today_undo, composer), (byte) 4)),
                        composer, 0, 0);
                composer.closeElement();
                composer.endGroup(false);
                break;
            }
            default:
                // A new ScreenLambda gets the same subject and action, and the scope, composer and
                // changed flags are passed on unchanged.
                new ScreenLambda(subject, action, (byte) 7).invoke(scope, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
