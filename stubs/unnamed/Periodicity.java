/*
 * Holds a repeat interval and a flex interval in milliseconds, exactly as passed in.
 */
package unnamed;

/** Stands in for WorkManager's WorkInfo.PeriodicityInfo. */
public final class Periodicity {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public Periodicity(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }
}
