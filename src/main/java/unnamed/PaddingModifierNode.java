/*
 * Measures a single child inside padding. The four sides are resolved for the current layout
 * direction, checked to be non-negative, and rounded to whole pixels. Their sums are taken off the
 * incoming constraints before the child is measured, then added back to the child's size to get
 * this node's size. The child is then placed at the left and top pixel offsets.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PaddingModifierNode extends NodeImpl implements MeasuringNode {
    public PaddingSpec padding;

    @Override
    public final Object measure(final MeasureContext scope, final MeasurableChild measurable, final long constraints) {
        final float left = this.padding.calculateLeftPadding(scope.getLayoutDirection());
        final float top = this.padding.calculateTopPadding();
        final float right = this.padding.calculateRightPadding(scope.getLayoutDirection());
        final float bottom = this.padding.calculateBottomPadding();
        // allValid starts at 1 and each side's check is ANDed into it. A single negative side,
        // such as left = -1 giving leftValid = 0, makes the result 0 and reaches the
        // illegalArgument call.
        int allValid = 1;
        int leftValid;
        if (DpValues.compare(left, 0.0f) >= 0) {
            leftValid = 1;
        }
        else {
            leftValid = 0;
        }
        allValid &= leftValid;
        int topValid;
        if (DpValues.compare(top, 0.0f) >= 0) {
            topValid = 1;
        }
        else {
            topValid = 0;
        }
        allValid = ((allValid & topValid) & ((DpValues.compare(right, 0.0f) >= 0) ? 1 : 0));
        if ((allValid & ((DpValues.compare(bottom, 0.0f) >= 0) ? 1 : 0)) == 0) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        // Each side is rounded on its own, so the totals are sums of rounded values. For example,
        // 1.4px on the left and 1.4px on the right give 1 + 1 = 2, not round(2.8) = 3.
        final int leftPx = scope.roundToPx(left);
        final int rightPx = scope.roundToPx(right);
        final int topPx = scope.roundToPx(top);
        final int bottomPx = scope.roundToPx(bottom);
        final int horizontal = leftPx + rightPx;
        final int vertical = topPx + bottomPx;
        // The negative offsets shrink the constraints, so the child only gets the space left after
        // padding.
        final PlacedChild placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // The padded width and height go through constrainWidth and constrainHeight against the
        // original constraints, not the shrunken ones.
        return scope.layout(ConstraintMath.constrainWidth(placeable.width + horizontal, constraints), ConstraintMath.constrainHeight(placeable.height + vertical, constraints), MapsKt.emptyMap(), new PlaceChildLambda(placeable, leftPx, topPx, (byte)2));
    }
}
