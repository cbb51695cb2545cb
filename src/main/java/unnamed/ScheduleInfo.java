package unnamed;

import java.util.List;

/** An agenda card's items and the filter they are shown with. */
public final class ScheduleInfo {
    /**
     * A raw List: nothing here fixes its element type or checks for null.
     */
    public final List items;
    public final Object filter;

    public ScheduleInfo(List items, Object filter) {
        this.items = items;
        this.filter = filter;
    }
}
