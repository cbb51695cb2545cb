// Compose foundation's `{ animatedOffset.value }` provider: reads the animation state's current value
// each time it is called.
package unnamed;

public final class OffsetProviderLambda implements ChangeFlow {
    public final AnimState state;
    public final byte kind;

    public OffsetProviderLambda(AnimState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
