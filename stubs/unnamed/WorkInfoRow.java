/*
 * Plain fields without equals, unlike WorkInfoPojo, a data class.
 */
package unnamed;

import java.util.List;

/** Stands in for WorkManager's WorkSpec.WorkInfoPojo: a workspec row with its tags and progress. */
public final class WorkInfoRow {
    public String id;
    public WorkState state;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public int periodCount;
    public int generation;
    public long nextScheduleTimeOverride;
    public int stopReason;
    public String traceTag;
    public List<String> tags;
    public List<WorkData> progress;
}
