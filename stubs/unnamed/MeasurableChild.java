// Compose UI's Measurable: a child that a layout measures with constraints.
package unnamed;

public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
