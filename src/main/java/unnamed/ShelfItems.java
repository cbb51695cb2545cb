package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Small fixed items of the today and shopping lists. Kind 0: the divider before today's done rows;
 * 1: the placeholder when nothing is done today; 4: a text (a button's label); 5: the Retry label
 * (ComposeLambdaSwitch kind 3, given the row scope a button's content has); 2 and 3: the shopping
 * list's texts for an empty list and for nothing left to buy.
 */
public final class ShelfItems implements Function3<Object, Object, Object, Object>, SuspendBody {
    public final String text;
    public final byte kind;

    public ShelfItems(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    /** As a button's content: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Called as a button's content there is no scope, so null is passed.
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Mask 6 marks thickness and colour omitted, so the 0.0f and 0L passed here are
                // not used.
                SharedUtilities.divider(MathUtils.padding(UiModifier.EMPTY, 16.0f, 8.0f), 0.0f, 0L, composer, 0, 6);
                break;
            case 1:
                UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(R.string.today_none_done, composer), null, composer, 0, 2);
                break;
            case 4:
                TextWidgets.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 5:
                // The Retry label is drawn with the row scope a button's content has.
                new ComposeLambdaSwitch((byte) 3).invoke(RowContentScope.INSTANCE, composer, 0);
                break;
            default:
                // Kind 2 shows the empty-list text; every other kind shows the all-in-cart text.
                UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(kind == 2 ? R.string.shopping_empty
                        : R.string.shopping_all_in_cart, composer), null, composer, 0, 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
