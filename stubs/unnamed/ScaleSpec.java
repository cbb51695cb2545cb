// Compose animation's Scale (scale, origin, spec)
package unnamed;

public class ScaleSpec {
    /**
     * This stub drops its arguments. Compose's Scale keeps them.
     */
    public ScaleSpec(float scale, long origin, SpringSpec spec) { }
}
