// Compose runtime's rememberUpdatedState's state: each composition sets it to the latest value, and
// the effects and handlers that read it later see that value. Only long-lived callbacks read it, not
// the composition, so setting it does not recompose.
package unnamed;

public final class UpdatedState implements StateSource, Resolvable {
    private volatile Object value;

    public UpdatedState(Object value) {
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
}
