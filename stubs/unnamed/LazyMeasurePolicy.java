// Compose foundation's LazyLayoutMeasurePolicy: measures a lazy layout in its scope under the packed
// constraints, giving the measure result.
package unnamed;

public interface LazyMeasurePolicy {
    Object measure(LazyMeasureScope scope, long constraints);
}
