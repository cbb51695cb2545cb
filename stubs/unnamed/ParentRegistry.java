// Compose saveable's parent SaveableStateRegistry: a plain marker.
package unnamed;

public class ParentRegistry {
}
