package unnamed;

/** The gesture modifier's DisposableEffect: when its target changes or leaves, the active gesture is cleared. */
public final class ClearStateLambda implements SuspendSink {
    public final StateSource activeState;
    public final GestureTarget target;
    public final byte kind;

    public ClearStateLambda(StateSource activeState, GestureTarget target, byte kind) {
        this.activeState = activeState;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        // Nothing happens when the effect starts. Only its dispose, on a target change or on
        // leaving, sets the active gesture back to null.
        return (DisposableEffectResult) () -> activeState.setValue(null);
    }
}
