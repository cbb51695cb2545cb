// Compose animation's TwoWayConverter (a value to and from an animation vector). The stand-in snaps
// to targets, so no conversion runs: a named marker.
package unnamed;

public final class VectorConverter {
    public final String name;

    public VectorConverter(String name) {
        this.name = name;
    }
}
