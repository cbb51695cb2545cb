// Material3 DateRangePicker's range highlight shape: a plain marker.
package unnamed;

public class RangeShape {
}
