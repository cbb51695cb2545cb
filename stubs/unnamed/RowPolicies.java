// Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // A new policy each call, not remembered.
        return new RowPolicy(arrangement, alignment);
    }
}
