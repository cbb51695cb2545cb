package unnamed;

import java.time.LocalDate;

/**
 * What every occurrence row of one list shares: day is the day the list shows (today on the
 * today screen). A row that shows its date (renderItemRow's showDate) prints it short, with the
 * year only when it is not this day's year.
 */
public final class ItemConfig {
    public final LocalDate day;

    /**
     * All rows of a list read this one day, so changing it changes every row's date text.
     */
    public ItemConfig(LocalDate day) {
        this.day = day;
    }
}
