// Compose runtime's mutableStateOf(value) and rememberUpdatedState(value) under the names
// StateFactory.*: a ComposeState (a write recomposes) and an UpdatedState.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static ComposeState mutableState(Object value) {
        return new ComposeState(value);
    }

    /** rememberUpdatedState: a remembered state that each composition sets to the latest value. */
    public static UpdatedState rememberUpdated(Object value, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.EMPTY) {
            v = new UpdatedState(value);
            composer.updateRememberedValue(v);
        }
        UpdatedState state = (UpdatedState) v;
        state.setValue(value);
        return state;
    }
}
