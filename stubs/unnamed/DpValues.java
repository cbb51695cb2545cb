// Compose UI's Dp.compareTo on raw dp values.
package unnamed;

public final class DpValues {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
