// The compiler's onClick of a weekday chip: hands onChange the chosen days with this day added or removed.
package unnamed;

import java.time.DayOfWeek;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DayToggleLambda implements ChangeFlow {
    private final boolean selected;
    private final Set days;
    private final DayOfWeek day;
    private final SuspendSink onChange;

    public DayToggleLambda(boolean selected, Set days, DayOfWeek day, SuspendSink onChange, DaySelectionHandler handler) {
        this.selected = selected;
        this.days = days;
        this.day = day;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        Set<Object> next = new LinkedHashSet<>(days);
        if (selected) next.remove(day); else next.add(day);
        return onChange.invoke(next);
    }
}
