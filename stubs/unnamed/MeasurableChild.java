// Compose UI's Measurable: a child that a layout measures with constraints.
package unnamed;

public interface MeasurableChild {
    PlacedChild measure(long constraints);

    /** Its max intrinsic width at the given height (the stand-in measures nothing: 0). */
    default int intrinsicWidth(int height) {
        return 0;
    }
}
