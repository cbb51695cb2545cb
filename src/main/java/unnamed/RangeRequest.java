package unnamed;

/**
 * What FetchDateRange loads for: the household and the calendar's month, handed back in its
 * FetchRange.
 */
public final class RangeRequest {
    public final String householdId;
    public final Object month;

    /**
     * month is only carried and never read here, so it takes whatever the calendar passes.
     */
    public RangeRequest(String householdId, Object month) {
        this.householdId = householdId;
        this.month = month;
    }
}
