package unnamed;

import java.time.LocalDate;
import kotlin.Unit;

/** A date shortcut's click: hands its date to the picker's callback. */
public final class SinkDateLambda implements ChangeFlow {
    public final SuspendSink sink;
    public final LocalDate date;
    public final byte kind;

    public SinkDateLambda(SuspendSink sink, LocalDate date, byte kind) {
        this.sink = sink;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The date is fixed at construction, so each shortcut passes the same date on every click.
        sink.invoke(date);
        return Unit.INSTANCE;
    }
}
