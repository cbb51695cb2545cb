// The compiler's lambdas over one state: 12 reads it (the item provider), 21 flips a Boolean (show details).
package unnamed;

import kotlin.Unit;

public final class StateLambda implements ChangeFlow {
    private final ValueState state;
    private final byte id;

    public StateLambda(ValueState state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id != 21) return state.getValue();
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
