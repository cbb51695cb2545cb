package unnamed;

import kotlin.Unit;

/** The calendar card's "link calendar" click: runs the screen's link action. */
public final class LinkCalendarLambda implements ChangeFlow {
    public final SuspendSink sink;
    public final byte kind;

    public LinkCalendarLambda(SuspendSink sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The link action takes no data, so Unit only triggers it.
        sink.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
