package unnamed;

/** Stands in for WorkManager's WorkSpec.IdAndState. */
public final class WorkIdState {
    public String id;
    public WorkState state;
}
