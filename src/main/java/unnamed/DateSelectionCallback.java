package unnamed;

import java.time.LocalDate;

/**
 * Told when a calendar day is tapped (DispatchingLambda case 16): the day, and what the tapped
 * cell's owner answered to its request (not read).
 */
public interface DateSelectionCallback {
    Object onDateSelected(LocalDate date, Object request);
}
