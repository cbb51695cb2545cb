package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function4;

/**
 * A row of the today list's top (kind 2, overdue), extra (0, coming days) or last (1, done today)
 * section: the occurrence row (TrashItemContent) with the day the list shows. Overdue and coming
 * rows show their date; done rows do not. first opens the occurrence, second is its done control.
 */
public final class ShelfRowLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Map users;
    public final SuspendSink first;
    public final SuspendSink second;
    public final ShelfState state;
    public final byte kind;

    public ShelfRowLambda(List items, Map users, SuspendSink first, SuspendSink second, ShelfState state, byte kind) {
        this.items = items;
        this.users = users;
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // TrashItemContent's variants: 0 no date, 1 and 2 with the date.
        byte variant = kind == 2 ? (byte) 1 : kind == 0 ? (byte) 2 : (byte) 0;
        // users must be a LinkedHashMap or this cast fails. Each row gets a new ItemConfig built
        // from the list's day.
        return new TrashItemContent(items, (LinkedHashMap) users, first, second, new ItemConfig(state.date), variant)
                .invoke(scope, index, composer, changed);
    }
}
