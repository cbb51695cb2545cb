// material3's DateRangePickerState as its saver reads it
package unnamed;

public class DateRangePickerStateModel {
    public Long startMillis, endMillis; public Object displayedMonth; public Object yearRange; public Integer displayMode;
    public Long getSelectedStartDateMillis() { return startMillis; }
    public Long getSelectedEndDateMillis() { return endMillis; }
    public Integer getDisplayMode() { return displayMode; }
}
