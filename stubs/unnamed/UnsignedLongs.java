// Stands in for Kotlin's ULong equality (Color values are ULongs): the same bits.
package unnamed;

public final class UnsignedLongs {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
