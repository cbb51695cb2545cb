// Material3 DatePickerColors' range highlight colour.
package unnamed;

public class RangeColors {
    public long highlightColor;
}
