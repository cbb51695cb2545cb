// Stands in for the Kotlin data-class hashCode/toString helpers that BidiRun names.
package unnamed;

public final class DataClassHelpers {
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static StringBuilder builderWithTwoInts(int a, int b, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(suffix);
    }
}
