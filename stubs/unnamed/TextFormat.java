// Stands in for the Kotlin string templates that data classes' toString compiles to.
package unnamed;

public final class TextFormat {
    public static String joinTwoInts(int a, int b, String prefix, String separator, String suffix) {
        return prefix + a + separator + b + suffix;
    }

    public static String wrap(int a, String prefix, String suffix) {
        return prefix + a + suffix;
    }
}
