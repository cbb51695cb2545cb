package unnamed;

import app.tandem.foyer.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The shopping list's aisle codes in shelf order, and their names; OTHER, last, takes the items of no known aisle. */
public final class AisleCatalog {
    private AisleCatalog() {
    }

    public static final List aisles = Collections.unmodifiableList(Arrays.asList(
            "PRODUCE", "BAKERY", "DAIRY", "MEAT", "FROZEN", "PANTRY", "DRINKS", "HOUSEHOLD", "HYGIENE", "OTHER"));

    /**
     * Kept index for index with aisles; OTHER's label must stay last, since label() falls back to
     * the final entry.
     */
    private static final int[] LABELS = {R.string.aisle_produce, R.string.aisle_bakery, R.string.aisle_dairy,
            R.string.aisle_meat, R.string.aisle_frozen, R.string.aisle_pantry, R.string.aisle_drinks,
            R.string.aisle_household, R.string.aisle_hygiene, R.string.aisle_other};

    /** The name of an aisle code (OTHER's for an unknown one). */
    public static String label(String code, Composer composer) {
        // indexOf gives -1 for an unknown or null code, which picks OTHER's label.
        int i = aisles.indexOf(code);
        return ResourceHelpers.stringResource(LABELS[i < 0 ? LABELS.length - 1 : i], composer);
    }
}
