// Compose runtime's DisposableEffect as a remembered object: the effect (a Function1 of the effect
// scope giving a DisposableEffectResult) runs when it enters the composition and its result is
// disposed when it leaves.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableScope implements RememberObserver {
    private final DisposableEffectImpl effect;

    public DisposableScope(Function1<Object, Object> effect) {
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
