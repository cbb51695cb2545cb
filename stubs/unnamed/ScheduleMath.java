package unnamed;

/** Stands in for WorkManager's WorkSpec.calculateNextRunTime: when an enqueued work runs next. */
public final class ScheduleMath {
    /** WorkRequest.MAX_BACKOFF_MILLIS: five hours. */
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private ScheduleMath() {
    }

    public static long nextRunTime(boolean backedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration,
            long intervalDuration, long nextScheduleTimeOverride) {
        if (isPeriodic && nextScheduleTimeOverride != Long.MAX_VALUE) {
            return nextScheduleTimeOverride;
        }
        if (backedOff) {
            long delay = backoffPolicy == BackoffPolicy.LINEAR
                    ? backoffDelay * runAttemptCount
                    : (long) (backoffDelay * Math.pow(2, runAttemptCount - 1));
            return lastEnqueueTime + Math.min(MAX_BACKOFF_MILLIS, delay);
        }
        if (!isPeriodic) {
            return lastEnqueueTime == -1L ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
        }
        if (periodCount == 0) {
            // The first period waits for the initial delay, and runs at the start of its flex window.
            return lastEnqueueTime + initialDelay + (flexDuration != intervalDuration ? intervalDuration - flexDuration : 0L);
        }
        return lastEnqueueTime + intervalDuration;
    }
}
