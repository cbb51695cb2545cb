package unnamed;

/**
 * The tasks list's two filters, as DispatchingLambda cases 2 (dueFilter) and 3 (audience) read
 * them.
 */
public final class SpecializedState {
    public final DueFilter dueFilter;
    public final Audience audience;

    public SpecializedState(DueFilter dueFilter, Audience audience) {
        this.dueFilter = dueFilter;
        this.audience = audience;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpecializedState && ((SpecializedState) o).dueFilter == dueFilter
                && ((SpecializedState) o).audience == audience;
    }

    @Override
    public int hashCode() {
        return dueFilter.hashCode() * 31 + audience.hashCode();
    }
}
