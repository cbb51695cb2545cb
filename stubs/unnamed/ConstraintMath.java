// Stands in for Compose UI's Constraints.offset and constrainWidth/Height; the stand-in lays nothing out (unbounded).
package unnamed;

public final class ConstraintMath {
    /**
     * Gives the constraints back unchanged, while Compose's offset adds the offsets to the min and
     * max sizes.
     */
    public static long offset(int horizontal, int vertical, long constraints) {
        return constraints;
    }

    public static int constrainWidth(int width, long constraints) {
        return width;
    }

    public static int constrainHeight(int height, long constraints) {
        return height;
    }
}
