/*
 * Draw callback that strokes a single horizontal line across the full width of the drawing area,
 * offset from the top by half the stroke width, so the stroke's upper edge sits at y = 0.
 */
package unnamed;

import kotlin.Unit;

public final class DrawBorderRect implements Callback {
    public final float width;
    public final long color;

    public DrawBorderRect(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawingScope scope = (DrawingScope) scopeArg;
        float width = this.width;
        float strokeWidth = scope.toPx(width);
        // Example: if the width converts to 4 px, the stroke is 4 wide and the line runs at y 2,
        // so it covers y 0 to 4.
        float startY = scope.toPx(width) / 2.0F;
        // offsets are packed with x in the high 32 bits and y in the low 32 bits
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // The packed size holds width in its high 32 bits, so shifting right by 32 and reading the
        // bits as a float gives the right end x.
        float sizeWidth = Float.intBitsToFloat((int) (scope.size() >> 32));
        float endY = scope.toPx(width) / 2.0F;
        long endX = Float.floatToRawIntBits(sizeWidth);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | endX << 32;
        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
