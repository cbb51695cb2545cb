package unnamed;

/** What the agenda counts: the tasks that have no date. */
public final class AgendaSummary {
    public final int unscheduledCount;

    /**
     * Zero when every task has a date.
     */
    public AgendaSummary(int unscheduledCount) {
        this.unscheduledCount = unscheduledCount;
    }
}
