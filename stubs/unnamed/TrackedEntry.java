// an entry ActiveTracker tracks: a plain marker.
package unnamed;

public class TrackedEntry {
}
