// Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * propagateMinConstraints is dropped here.
     */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment);
    }
}
