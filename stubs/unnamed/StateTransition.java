// Compose animation's Transition<S> as the stand-in runs it: no animation, the current state is the
// target state at once (snapTo on every pass); nothing is pending.
package unnamed;

public final class StateTransition {
    public final String label;
    public final SnapValue currentState;
    public final StateHolder currentHolder;
    public final MutableValue target;
    public final MutableValue pending = new SnapValue(null);
    private Object initial;

    public StateTransition(Object initialState, String label) {
        this.label = label;
        this.initial = initialState;
        this.currentState = new SnapValue(initialState);
        this.currentHolder = new StateHolder(currentState);
        this.target = new SnapValue(initialState);
    }

    /** Moves to the target at once. */
    public void snapTo(Object targetState) {
        initial = currentState.getValue();
        currentState.setValue(targetState);
        target.setValue(targetState);
    }

    /** The segment from the last state to the target. */
    public Segment segment() {
        return new Segment(initial, target.getValue());
    }
}
