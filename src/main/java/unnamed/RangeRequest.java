package unnamed;

/**
 * What FetchDateRange loads for: the household (accountId) and the caller's detail handed back in
 * its FetchRange (the calendar's month).
 */
public final class RangeRequest {
    public final String accountId;
    public final Object details;

    public RangeRequest(String accountId, Object details) {
        this.accountId = accountId;
        this.details = details;
    }
}
