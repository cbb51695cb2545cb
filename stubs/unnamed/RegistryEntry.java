// Compose saveable's registry entry: a plain marker.
package unnamed;

public class RegistryEntry {
}
