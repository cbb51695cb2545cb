// Compose UI's TextUnit as a packed long: the unit type in the high bits, the float value in the low 32.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0x7FC00000L;

    /**
     * Gives the number itself, unlike Compose, which packs the sp unit type with the float's bits.
     */
    public static long sp(int value) {
        return value;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
