// Compose UI's geometry Rect
package unnamed;

public class Rect {
    public static final Rect ZERO = new Rect(0, 0, 0, 0);
    public final float left, top, right, bottom;
    public Rect(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    /**
     * Returns itself unmoved; Compose's Rect.translate shifts by offset.
     */
    public Rect translate(long offset) { return this; }
    public Rect expand(long delta) { return this; }
}
