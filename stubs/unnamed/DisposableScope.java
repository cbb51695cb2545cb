// Compose runtime's DisposableEffect as a remembered object: the effect (a Function1 of the effect
// scope giving a DisposableEffectResult) runs when it enters the composition and its result is
// disposed when it leaves.
package unnamed;

public final class DisposableScope implements RememberObserver {
    private final DisposableEffectImpl effect;

    public DisposableScope(Lambda1 effect) {
        this.effect = new DisposableEffectImpl(effect);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }
}
