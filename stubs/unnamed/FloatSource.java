// Stands in for Compose runtime's FloatState: a float read on demand.
package unnamed;

public interface FloatSource {
    float getValue();
}
