package unnamed;

/** Stands in for WorkManager's OutOfQuotaPolicy; the stored int is the ordinal. */
public enum OutOfQuota {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
