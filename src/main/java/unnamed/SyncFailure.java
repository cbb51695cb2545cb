package unnamed;

/** FetchDateRange's failure: the outcome of the load that did not succeed (Offline, Error, ...). */
public final class SyncFailure {
    /**
     * A null outcome is stored as given and prints as SyncFailure(null).
     */
    public final SyncOutcome outcome;

    public SyncFailure(SyncOutcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public String toString() {
        return "SyncFailure(" + outcome + ")";
    }
}
