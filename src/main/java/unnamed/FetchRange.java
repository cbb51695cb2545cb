/*
 * Immutable record of a completed range fetch. It overrides only toString, so two instances with
 * equal fields are still not equal under equals.
 */
package unnamed;

import java.time.LocalDate;

/** FetchDateRange's success: the household's occurrences from startDate to endDate are loaded. */
public final class FetchRange {
    public final String householdId;
    /**
     * Untyped; toString prints it through its own toString, and null prints as "null".
     */
    public final Object month;
    public final LocalDate startDate;
    public final LocalDate endDate;

    public FetchRange(String householdId, Object month, LocalDate startDate, LocalDate endDate) {
        this.householdId = householdId;
        this.month = month;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, comma-separated.
        return "FetchRange(" + householdId + ", " + month + ", " + startDate + ", " + endDate + ")";
    }
}
