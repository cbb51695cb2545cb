/*
 * Holds the values as passed; unlike WorkInfo, whose equals and hashCode compare them, two of
 * these are equal only as the same object.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

/** Stands in for WorkManager's WorkInfo: what a caller is told of one work. */
public final class WorkStatus {
    public final UUID id;
    public final WorkState state;
    public final Set tags;
    public final WorkData output;
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;
    public final WorkConstraints constraints;
    public final long initialDelay;
    public final Periodicity periodicity;
    public final long nextScheduleTimeMillis;
    public final int stopReason;
    public final String traceTag;

    public WorkStatus(UUID id, WorkState state, Set tags, WorkData output, WorkData progress, int runAttemptCount, int generation,
            WorkConstraints constraints, long initialDelay, Periodicity periodicity, long nextScheduleTimeMillis, int stopReason,
            String traceTag) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodicity = periodicity;
        this.nextScheduleTimeMillis = nextScheduleTimeMillis;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
    }
}
