// Compose UI's currentValueOf (composition local read from a node) and Kotlin's areEqual
package unnamed;

public class RuleChecker {
    public static Object currentValueOf(Object node, Object local) { return null; }
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
