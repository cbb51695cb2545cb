package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The remembered factories of the screens' saveable state; kind 3 makes the trash screen's
 * snackbar host state.
 */
public final class SaveableLambdas implements Function0<Object> {
    public final byte kind;

    public SaveableLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call returns a new HostState, whatever the kind.
        return new HostState();
    }
}
