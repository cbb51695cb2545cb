// Compose UI's CanvasDrawScope (the draw backend): its size; fills and strokes draw nothing.
package unnamed;

public class DrawBackend {
    public final DrawingScope scope;

    public DrawBackend(DrawingScope scope) {
        this.scope = scope;
    }

    /** The packed size: width's float bits in the high 32 bits, height's in the low. */
    public long size() {
        return scope.size;
    }

    public static void fillShape(DrawingScope scope, BrushSpec brush, ShapeOutline outline, float alpha, Object style, int mask) {
    }

    public static void strokeShape(DrawingScope scope, ShapeOutline outline, long color, long other, float alpha, Object style, int mask) {
    }

    public static void fillRect(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
    }
}
