// Compose UI's currentValueOf (composition local read from a node)
package unnamed;

public class RuleChecker {
    /**
     * This stub always returns null. Compose gives the provided or default value.
     */
    public static Object currentValueOf(Object node, Object local) { return null; }
}
