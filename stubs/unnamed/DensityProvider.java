// Stands in for Compose UI's Density, the base of the measure scope (LayoutDirectionHolder).
package unnamed;

public interface DensityProvider {
}
