package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' fixed contents (the compiler's ComposableSingletons): the labels of the date-pick,
 * link-calendar and clear-cart buttons and the editor's save icon.
 */
public final class ScreenContents {
    /** The date shortcut's button label (a RowScope content). */
    public static final ComposableBlock PICK_DATE = label(-1093842750, R.string.pick_date);
    /** The calendar card's "link calendar" button label. */
    public static final ComposableBlock LINK_CALENDAR = label(-1581457601, R.string.calendar_link);
    /** The shopping list's "clear the cart" button label. */
    public static final ComposableBlock CLEAR_CART = label(1960183043, R.string.shopping_clear_cart);
    /** The task editor's save icon, labelled for readers. */
    public static final ComposableBlock SAVE_ICON = new ComposableBlock(-208375466, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                Composer c = (Composer) composer;
                // The save string is the icon's description for screen readers; the icon shows no
                // visible text.
                IconWidgets.icon(new IconImage("save"), ResourceHelpers.stringResource(R.string.save, c), null, 0L, c, 0, 12);
                return Unit.INSTANCE;
            });

    private ScreenContents() {
    }

    /**
     * key names the block in the composer; each label above is given a different one.
     */
    private static ComposableBlock label(int key, int textRes) {
        return new ComposableBlock(key, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            // Only the text is given; the remaining arguments are left at their empty values.
            TextWidgets.text(ResourceHelpers.stringResource(textRes, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
