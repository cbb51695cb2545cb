// Compose runtime's MutableState for values that the stand-in sets while it composes (a
// transition snapped to its target, rememberUpdatedState): a plain value whose write does not
// recompose, since the pass that writes it reads it afterwards.
package unnamed;

public final class SnapValue implements MutableHolder, MutableValue, Resolvable {
    private Object value;

    public SnapValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    public Object current() {
        return value;
    }

    @Override
    public String toString() {
        return "SnapValue(" + value + ")";
    }
}
