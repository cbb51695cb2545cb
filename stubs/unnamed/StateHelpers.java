// Compose runtime's remember { mutableStateOf(value) } read through a StateHolder.
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static StateHolder rememberState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new StateHolder(new ComposeState(value));
            composer.updateRememberedValue(remembered);
        }
        StateHolder holder = (StateHolder) remembered;
        ComposeState state = (ComposeState) holder.state;
        // rememberUpdatedState: a new value is written only when it differs (a write recomposes).
        if (!java.util.Objects.equals(state.getValue(), value)) state.setValue(value);
        return holder;
    }
}
