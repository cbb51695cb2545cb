// The compiler's onCheckedChange lambda of a switch row: writes the new Boolean into its state.
package unnamed;

import kotlin.Unit;

public final class StateToggleLambda implements SuspendSink {
    private final ValueState state;

    public StateToggleLambda(ValueState state, byte id) {
        this.state = state;
    }

    @Override
    public Object invoke(Object checked) {
        state.setValue(checked);
        return Unit.INSTANCE;
    }
}
