// Stands in for the Kotlin data-class toString/hashCode helpers that ConstraintsNotMet and HorizontalScrollLayoutModifier name.
package unnamed;

public final class HashUtils {
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashCombine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
