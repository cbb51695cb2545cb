// material3's DatePickerState as its saver reads it
package unnamed;

public class DatePickerStateModel {
    public Long selectedDateMillis; public Object displayedMonth; public Object yearRange; public Integer displayMode;
    public Long getSelectedDateMillis() { return selectedDateMillis; }
    public Integer getDisplayMode() { return displayMode; }
}
