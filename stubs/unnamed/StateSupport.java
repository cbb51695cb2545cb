// Compose runtime's mutableStateOf: a state whose write recomposes (ComposeState).
package unnamed;

public final class StateSupport {
    private StateSupport() {
    }

    public static ComposeState mutableStateOf(Object value) {
        return new ComposeState(value);
    }

    /** rememberUpdatedState(value): a remembered state that each pass sets to the latest value (read by effects). */
    public static MutableHolder rememberUpdated(Object value, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.EMPTY) {
            v = new SnapValue(value);
            composer.updateRememberedValue(v);
        }
        SnapValue state = (SnapValue) v;
        state.setValue(value);
        return state;
    }
}
