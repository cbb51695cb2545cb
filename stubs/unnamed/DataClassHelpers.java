// Kotlin's string concatenation helper for a prefix and an int.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
