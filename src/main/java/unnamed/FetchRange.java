package unnamed;

import java.time.LocalDate;

/** FetchDateRange's success: the household's occurrences from startDate to endDate are loaded. */
public final class FetchRange {
    public final String accountId;
    public final Object details;
    public final LocalDate startDate;
    public final LocalDate endDate;

    public FetchRange(String accountId, Object details, LocalDate startDate, LocalDate endDate) {
        this.accountId = accountId;
        this.details = details;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "FetchRange(" + accountId + ", " + details + ", " + startDate + ", " + endDate + ")";
    }
}
