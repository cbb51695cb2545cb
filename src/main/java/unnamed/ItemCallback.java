package unnamed;

import kotlin.Unit;

/**
 * A row's action on its occurrence: it hands the row's item to the list's sink. Kinds 4, 6 and 8
 * are a row's tap (open the occurrence), 5, 7 and 9 its done control (complete or reopen); the
 * pairs belong to the list sections of TrashItemContent's variants 0, 1 and 2.
 */
public final class ItemCallback implements ChangeFlow {
    public final SuspendSink sink;
    public final Occurrence item;
    public final byte kind;

    public ItemCallback(SuspendSink sink, Occurrence item, byte kind) {
        this.sink = sink;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind hands over the same item; the action taken depends on the sink the row was
        // given.
        sink.invoke(item);
        return Unit.INSTANCE;
    }
}
