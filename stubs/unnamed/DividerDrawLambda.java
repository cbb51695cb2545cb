// Material3's HorizontalDivider draw block: a line of the thickness and colour (nothing is drawn in
// the stand-in; the canvas records a "divider" element with them).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DividerDrawLambda implements Function1<Object, Object> {
    public final float thickness;
    public final long color;

    public DividerDrawLambda(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        // Draws nothing, unlike Material3's divider, which draws the line.
        return Unit.INSTANCE;
    }
}
