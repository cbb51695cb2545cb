// Kotlin's equality of two inline-class values packed in longs (Color.equals-impl0).
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
