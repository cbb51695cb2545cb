// Compose UI's DrawScope: the stand-in draws nothing; it has a size and a density only.
package unnamed;

public class DrawingScope {
    /** The packed size: width's float bits in the high 32 bits, height's in the low. */
    public long size;
    public float density = 1f;
    /** The draw backend (CanvasDrawScope) whose size is this scope's. */
    public final DrawBackend backend = new DrawBackend(this);

    /** ContentDrawScope.drawContent: nothing is drawn. */
    public void drawContent() {
    }

    /** The layout direction the drawing is for: left to right. */
    public Direction getLayoutDirection() {
        // Fixed here, unlike Compose's DrawScope, whose direction follows the layout.
        return Direction.Ltr;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, ...): nothing is drawn. */
    public static void drawRoundRect(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** DrawScope.drawPath(path, color, alpha, style, ...): nothing is drawn. */
    public static void drawPath(DrawingScope scope, PathHandle path, long color, float alpha, Object style, int mask) {
    }
}
