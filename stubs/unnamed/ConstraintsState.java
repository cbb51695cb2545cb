// Stands in for WorkManager's ConstraintsState (met or not met), the base of ConstraintsNotMet.
package unnamed;

public abstract class ConstraintsState {
}
