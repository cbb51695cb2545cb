package unnamed;

import kotlin.Unit;

/**
 * A click built from an action and a state. Kind 1: runs the action with the state as it is now
 * (the state is read when the click happens, not when the button was composed).
 */
public final class ClickAction implements ChangeFlow {
    /**
     * The action runs as it is. Its return value is dropped and the click always returns Unit.
     */
    public final ChangeFlow action;
    public final StateSource state;
    public final byte kind;

    public ClickAction(ChangeFlow action, StateSource state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
