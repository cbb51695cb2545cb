package unnamed;

/** Stands in for Compose UI's Offset, unpacked. */
public final class CenterPoint {
    public final float x;
    public final float y;

    public CenterPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
