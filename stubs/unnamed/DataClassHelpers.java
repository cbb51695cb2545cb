// Stands in for the Kotlin data-class hashCode/toString helpers and the string concatenation that
// BidiRun and TaskFormContent name.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static StringBuilder builderWithTwoInts(int a, int b, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(suffix);
    }
}
