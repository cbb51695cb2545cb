// Compose animation's SpringSpec
package unnamed;

/**
 * Unlike Compose's SpringSpec, keeps no visibility threshold.
 */
public class SpringSpec {
    public final float dampingRatio, stiffness;
    public SpringSpec(float dampingRatio, float stiffness) { this.dampingRatio = dampingRatio; this.stiffness = stiffness; }
}
