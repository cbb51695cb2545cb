package unnamed;

/** Stands in for WorkManager's WorkInfo.State; the stored int is the ordinal. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
