package unnamed;

/** Stands in for Compose UI's Stroke with a colour: a line width and an ARGB colour. */
public final class StrokeStyle {
    public final int width;
    public final long color;

    public StrokeStyle(int width, long color) {
        this.width = width;
        this.color = color;
    }
}
