package unnamed;

/**
 * The remembered factories of the screens' saveable state; kind 3 makes the trash screen's
 * snackbar host state.
 */
public final class SaveableLambdas implements Lambda0 {
    public final byte kind;

    public SaveableLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new HostState();
    }
}
