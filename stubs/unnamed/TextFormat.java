// Stands in for the Kotlin string template that a data class's toString compiles to.
package unnamed;

public final class TextFormat {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
