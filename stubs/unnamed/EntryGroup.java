// Compose saveable's group of registry entries: a plain marker.
package unnamed;

public class EntryGroup {
}
