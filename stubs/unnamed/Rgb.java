// Stands in for Compose graphics' Rgb colour space: its transfer functions and component range.
package unnamed;

public final class Rgb {
    public DoubleFunction transform;
    public DoubleFunction inverseTransform;
    public float min;
    public float max = 1f;
}
