// Compose animation's spring() and androidx.core's bundleOf()
package unnamed;

public class CommonFunctions {
    public static SpringSpec spring(float dampingRatio, float stiffness, Object threshold, int mask) { return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness); }
    /**
     * The pairs are dropped, so the bundle is always empty, unlike androidx.core's bundleOf.
     */
    public static android.os.Bundle bundleOf(KeyValuePair[] pairs) { return new android.os.Bundle(); }
}
