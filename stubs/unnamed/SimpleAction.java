// a semantics block with nothing to set (kind 25: a date-picker day's text, its semantics cleared).
package unnamed;

import kotlin.Unit;

public final class SimpleAction implements SuspendSink {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
