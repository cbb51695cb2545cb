// Stands in for Kotlin's coerceIn as the colour-space transfer calls it.
package unnamed;

public final class Interpolation {
    public static double scale(double value, float min, float max) {
        // Unlike coerceIn, a min above max gives min here instead of throwing.
        return Math.max(min, Math.min(max, value));
    }
}
