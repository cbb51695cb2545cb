/*
 * Density provider that also reports a layout direction and a readiness flag.
 */
package unnamed;

public interface LayoutDirectionHolder extends DensityProvider {
    Direction getLayoutDirection();
    boolean isReady();
}
