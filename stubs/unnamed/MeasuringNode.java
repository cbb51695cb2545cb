// Stands in for Compose UI's LayoutModifierNode: measures the wrapped child.
package unnamed;

public interface MeasuringNode {
    Object measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
