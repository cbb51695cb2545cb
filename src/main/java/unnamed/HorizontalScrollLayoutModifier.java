/*
 * Layout step for a single child that may be wider than its container. It measures the child,
 * possibly against altered constraints, and reports a width clamped to the container's maximum.
 * Placement is handed to a PlacementBlock holding this modifier, the scope, the placeable and the
 * clamped width. equals and hashCode both cover all four constructor values.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasuringNode {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedContent transformedText;
    public final ChangeFlow textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedContent transformedText, ChangeFlow textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override // unnamed.LayoutMeasurer
    public final Object measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        long original = constraints;
        // When the child's intrinsic width at the maximum height reaches the maximum width, the
        // child is measured against a copy that ConstraintsUtil.copy builds from the original. The
        // variable original keeps the incoming bounds for the clamp below.
        if (measurable.intrinsicWidth(ConstraintsUtil.getMaxHeight(constraints)) >= ConstraintsUtil.getMaxWidth(constraints)) {
            constraints = ConstraintsUtil.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        PlacedChild placeable = measurable.measure(constraints);
        // Example: a container allowing 300 px and a child measuring 800 px give a layout 300 px
        // wide, with the child's own height.
        int min = Math.min(placeable.width, ConstraintsUtil.getMaxWidth(original));
        int height = placeable.height;
        return measureScope.layout(min, height, kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(this, measureScope, placeable, min, (byte) 1));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) obj;
        return this.scrollerPosition == other.scrollerPosition && this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && ValueEquality.equalsNullSafe(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.hashCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
