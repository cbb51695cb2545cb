package unnamed;

import kotlin.Unit;

/** The error line's semantics (kind 10), its live-region announcement: it sets nothing, as no semantics tree is kept. */
public final class SemanticsLambda implements Callback {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Returns Unit for every receiver and kind, leaving the receiver unchanged.
        return Unit.INSTANCE;
    }
}
