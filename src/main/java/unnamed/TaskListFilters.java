package unnamed;

/**
 * The tasks list's two filters, as DispatchingLambda cases 2 (dueFilter) and 3 (audience) read
 * them.
 */
public final class TaskListFilters {
    public final DueFilter dueFilter;
    public final Audience audience;

    public TaskListFilters(DueFilter dueFilter, Audience audience) {
        this.dueFilter = dueFilter;
        this.audience = audience;
    }

    @Override
    public boolean equals(Object o) {
        // Identity comparison is equality for the enum constants DueFilter and Audience.
        return o instanceof TaskListFilters && ((TaskListFilters) o).dueFilter == dueFilter
                && ((TaskListFilters) o).audience == audience;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, or this throws NullPointerException.
        return dueFilter.hashCode() * 31 + audience.hashCode();
    }
}
