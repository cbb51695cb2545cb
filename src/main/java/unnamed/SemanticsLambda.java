package unnamed;

/** The error line's semantics (kind 10): it is announced as a live region; the stand-in keeps no semantics tree. */
public final class SemanticsLambda implements Callback {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
