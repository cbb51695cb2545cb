// Material3 DateRangePicker's default highlight shape.
package unnamed;

public final class RangeDefaults {
    public static final RangeShape DEFAULT = new RangeShape();

    private RangeDefaults() {
    }
}
