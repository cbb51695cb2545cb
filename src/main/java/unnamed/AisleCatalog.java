package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The shopping list's aisle codes in shelf order; OTHER, last, takes the items of no known aisle. */
public final class AisleCatalog {
    private AisleCatalog() {
    }

    public static final List aisles = Collections.unmodifiableList(Arrays.asList(
            "PRODUCE", "BAKERY", "DAIRY", "MEAT", "FROZEN", "PANTRY", "DRINKS", "HOUSEHOLD", "HYGIENE", "OTHER"));
}
