package unnamed;

/** The calendar link as the settings card shows it: the calendar's name, its state and sync counts. */
public final class CalendarStatus {
    public final String name;
    public final CalendarLinkState state;
    public final String detail;
    public final int syncedCount;
    public final int updatedCount;
    public final int deletedCount;

    /**
     * The fields are final, so a change of state or counts needs a new instance.
     */
    public CalendarStatus(String name, CalendarLinkState state, String detail, int syncedCount, int updatedCount,
            int deletedCount) {
        this.name = name;
        this.state = state;
        this.detail = detail;
        this.syncedCount = syncedCount;
        this.updatedCount = updatedCount;
        this.deletedCount = deletedCount;
    }
}
