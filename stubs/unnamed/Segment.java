// Compose animation's Transition.Segment: the initial and target state of a transition.
package unnamed;

import java.util.Objects;

public final class Segment {
    public final Object initialState;
    public final Object targetState;

    public Segment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Segment && Objects.equals(((Segment) o).initialState, initialState)
                && Objects.equals(((Segment) o).targetState, targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialState, targetState);
    }
}
