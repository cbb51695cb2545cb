// Compose UI's Rect.roundToIntRect
package unnamed;

public class Geometry {
    public static PixelBounds toPixelBounds(Rect r) { PixelBounds b = new PixelBounds(); b.left = Math.round(r.left); b.top = Math.round(r.top); b.right = Math.round(r.right); b.bottom = Math.round(r.bottom); return b; }
}
