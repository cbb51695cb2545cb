// Compose UI's packed IntSize equality
package unnamed;

public class Packed {
    public static boolean equal(long a, long b) { return a == b; }
}
