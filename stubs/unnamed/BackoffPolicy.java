package unnamed;

/** Stands in for WorkManager's BackoffPolicy; the stored int is the ordinal. */
public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
