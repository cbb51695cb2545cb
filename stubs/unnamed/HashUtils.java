// Stands in for the Kotlin data-class toString/hashCode helpers that ConstraintsNotMet names.
package unnamed;

public final class HashUtils {
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
