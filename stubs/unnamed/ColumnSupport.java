// Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package unnamed;

public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static MeasurePolicyImpl measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored here, unlike Compose, which measures with them.
        return new MeasurePolicyImpl("column");
    }
}
