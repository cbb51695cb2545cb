// Compose runtime's MutableState (SnapshotMutableState), as the Compose stand-in keeps it: a
// plain value whose write recomposes every live composition from its root. It is read under the
// several state names that the files use.
package unnamed;

public class ComposeState implements StateSource, MutableState, Resolvable, AnimatedValue, MutableHolder, MutableValue, MutableValueHolder, ValueState, ObservedState {
    private Object value;

    public ComposeState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Identity check: Compose's default policy compares by equals.
        if (value == this.value) return;
        this.value = value;
        ComposeRoot.invalidateAll();
    }

    public Object current() {
        return value;
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
