// Compose UI's TextGeometricTransform
package unnamed;

public class GeometricTransform {
    public float scaleX = 1f, skewX;
}
