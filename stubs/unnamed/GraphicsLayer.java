// Compose UI's GraphicsLayer: the stand-in draws no pixels.
package unnamed;

public class GraphicsLayer {
}
