// Compose foundation's background/border node: its brush.
package unnamed;

public class ShapeStyle {
    public BrushSpec brush;
}
