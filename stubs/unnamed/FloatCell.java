// Stands in for Kotlin's Ref.FloatRef: a float the animation step updates in place.
package unnamed;

public final class FloatCell {
    public float value;
}
