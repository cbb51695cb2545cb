package unnamed;

/** Stands in for a Compose draw block that strokes a circle; drawing it is the renderer's. */
public final class CircleDrawable {
    public final float radius;
    public final CenterPoint center;
    public final StrokeStyle style;
    public final byte kind;

    public CircleDrawable(float radius, CenterPoint center, StrokeStyle style, byte kind) {
        this.radius = radius;
        this.center = center;
        this.style = style;
        this.kind = kind;
    }
}
