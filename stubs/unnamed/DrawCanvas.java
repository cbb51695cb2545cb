// Compose UI's graphics Canvas: the stand-in draws no pixels.
package unnamed;

public class DrawCanvas {
}
