package unnamed;

import java.time.LocalDate;

/** The today list's state: the day it shows, and the occurrence just marked done (its undo), if any. */
public final class ShelfState {
    public final LocalDate date;
    public final ShelfSelection selection;

    /**
     * ShelfTitleLambda formats this date as the list's heading.
     */
    public ShelfState(LocalDate date, ShelfSelection selection) {
        this.date = date;
        this.selection = selection;
    }
}
