/*
 * Holds each workspec column as a field; unlike WorkManager's WorkSpec, a data class, it has no
 * equals, so two specs with the same values are not equal.
 */
package unnamed;

/** Stands in for WorkManager's WorkSpec, a row of its workspec table and the spec of a request being built. */
public final class WorkSpecConfig {
    public static final WorkSpecDefaults defaults = new WorkSpecDefaults();

    public final String id;
    public final WorkState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public final WorkData input;
    public final WorkData output;
    public final long initialDelay;
    /**
     * Set directly, without WorkSpec.setPeriodic's clamping of the interval to at least 15 minutes
     * and of the flex to between 5 minutes and the interval.
     */
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    public final OutOfQuota outOfQuotaPolicy;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int nextScheduleTimeOverrideGeneration;
    public final int stopReason;
    public final String traceTag;
    public final Boolean backOffOnSystemInterruptions;

    /** A new spec of the worker class, with WorkManager's defaults. */
    public WorkSpecConfig(String workerClassName) {
        this(java.util.UUID.randomUUID().toString(), WorkState.ENQUEUED, workerClassName, null, WorkData.EMPTY, WorkData.EMPTY,
                0L, 0L, 0L, new WorkConstraints(null, NetworkKind.NOT_REQUIRED, false, false, false, false, -1L, -1L, java.util.Collections.emptySet()),
                0, BackoffPolicy.EXPONENTIAL, 30000L, 0L, 0L, -1L, false, OutOfQuota.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, 0,
                Long.MAX_VALUE, 0, -256, null, null);
    }

    public WorkSpecConfig(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input,
            WorkData output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints,
            int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuota outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backOffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backOffOnSystemInterruptions = backOffOnSystemInterruptions;
    }
}
