// Compose UI's ConstraintsKt.offset: constraints grown or shrunk by a horizontal and vertical
// amount. No layout runs in the stand-in, so the packed value passes through.
package unnamed;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
