// Stands in for Compose UI's MeasurePolicy: measures the children and returns the layout result.
package unnamed;

public interface MeasureRule {
    Object measure(MeasureContext scope, java.util.List measurables, long constraints);
}
