// Stands in for Compose UI's Constraints accessors; the stand-in lays nothing out, so constraints are unbounded.
package unnamed;

public final class ConstraintsUtil {
    public static int getMinWidth(long c) {
        return 0;
    }

    public static int getMaxWidth(long c) {
        return Integer.MAX_VALUE;
    }

    public static int getMaxHeight(long c) {
        return Integer.MAX_VALUE;
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); mask bit i = argument i omitted. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Ignores every argument and the mask, unlike Compose, which builds new constraints.
        return c;
    }
}
