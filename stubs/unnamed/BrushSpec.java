// Compose UI's Brush: a plain marker.
package unnamed;

public class BrushSpec {
}
