package unnamed;

import kotlin.Unit;

/** The restore button of a trash row (kind 0): hands the row's entry to the screen's restore sink. */
public final class TrashItemCallback implements ChangeFlow {
    public final byte kind;
    public final SuspendSink sink;
    public final TrashEntry entry;

    public TrashItemCallback(byte kind, SuspendSink sink, TrashEntry entry) {
        this.kind = kind;
        this.sink = sink;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        // Hands on the entry captured when the row was built.
        sink.invoke(entry);
        return Unit.INSTANCE;
    }
}
