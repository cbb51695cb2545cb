// material3's DatePickerState as its OK button reads it
package unnamed;

public interface DatePickerModel {
    Long selectedMillis();
}
