// Compose UI's Outline (a shape's outline at a size): a plain marker.
package unnamed;

public class ShapeOutline {
    public Rect bounds() {
        return null;
    }
}
