package unnamed;

import java.util.List;

/** A member's day (TaskFilter.summarize): today's to-dos, and how many occurrences fall before and after it. */
public final class TaskSummary {
    /**
     * A raw list, stored as the reference passed in, so reads need a cast.
     */
    public final List todayItems;
    public final int earlierCount;
    public final int laterCount;

    public TaskSummary(List todayItems, int earlierCount, int laterCount) {
        this.todayItems = todayItems;
        this.earlierCount = earlierCount;
        this.laterCount = laterCount;
    }
}
