/*
 * Click handler that moves a YearMonth by one month and hands the result to a callback: id 0 steps
 * back, any other id steps forward. YearMonth handles year boundaries, so stepping back from
 * January yields December of the previous year. invoke always returns Unit.
 */
package unnamed;

import java.time.YearMonth;
import kotlin.Unit;

public final class MonthStepper implements ChangeFlow {
    public final byte id;
    public final SuspendSink callback;
    public final YearMonth month;

    public MonthStepper(SuspendSink callback, YearMonth month, byte id) {
        this.id = id;
        this.callback = callback;
        this.month = month;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        YearMonth month = this.month;
        SuspendSink callback = this.callback;
        switch (id) {
            case 0:
                {
                    YearMonth previous = month.minusMonths(1L);
                    previous.getClass();
                    callback.invoke(previous);
                    return unit;
                }
            default:
                {
                    YearMonth next = month.plusMonths(1L);
                    next.getClass();
                    callback.invoke(next);
                    return unit;
                }
        }
    }
}
