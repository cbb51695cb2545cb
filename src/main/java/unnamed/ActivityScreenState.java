package unnamed;

import java.util.List;

/**
 * What the history and trash screens show: the household's activity entries, the trashed
 * occurrences (TrashEntry) and the id of the entry whose restore is in flight (null when none; the
 * restore buttons are disabled meanwhile).
 */
public final class ActivityScreenState {
    public final List activities;
    public final List trashedItems;
    /**
     * The lists are raw, so a wrong element type only shows where a screen casts it.
     */
    public final Object restoringId;

    public ActivityScreenState(List activities, List trashedItems, Object restoringId) {
        this.activities = activities;
        this.trashedItems = trashedItems;
        this.restoringId = restoringId;
    }
}
