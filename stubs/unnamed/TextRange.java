// Compose UI's TextRange equality
package unnamed;

public class TextRange {
    public static boolean equalsInner(long a, long b) { return a == b; }
}
