// A Kotlin string template with one int: prefix + value + suffix.
package unnamed;

public final class PrimitiveFormat {
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
