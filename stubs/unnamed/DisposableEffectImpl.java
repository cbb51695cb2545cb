// Compose runtime's DisposableEffect: the effect runs with its scope when it enters the
// composition and the result it gives is disposed when it leaves it or its key changes.
package unnamed;

public final class DisposableEffectImpl implements RememberObserver {
    private final Object effect;
    private Object result;

    public DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = UiActions.run(effect, new EffectScope());
    }

    @Override
    public void onForgotten() {
        if (result instanceof DisposableEffectResult) ((DisposableEffectResult) result).dispose();
        result = null;
    }

    /** DisposableEffect(key, effect). */
    public static void remember(Composer c, Object key, Object effect) {
        boolean changed = c.changed(key);
        Object v = c.rememberedValue();
        if (changed || v == Composer.EMPTY) c.updateRememberedValue(new DisposableEffectImpl(effect));
    }
}
