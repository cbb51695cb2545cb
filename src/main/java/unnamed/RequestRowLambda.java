package unnamed;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list row by index. Kind 4: a row of the today list's main section (today's to-dos), the
 * occurrence row (TrashItemContent variant 0, no date); first opens it, second is its done control.
 * Kinds 2 (open) and 1 (done) are the shopping list's rows, whose screen is the shopping job's: a
 * plain row that hands its request to first on a tap.
 */
public final class RequestRowLambda implements Renderer {
    public final List items;
    public final Map users;
    public final SuspendSink first;
    public final SuspendSink second;
    public final SuspendBody rowAction;
    public final byte kind;

    public RequestRowLambda(List items, SuspendSink first, SuspendSink second, SuspendBody rowAction, byte kind) {
        this.items = items;
        this.users = null;
        this.first = first;
        this.second = second;
        this.rowAction = rowAction;
        this.kind = kind;
    }

    public RequestRowLambda(List items, Map users, SuspendSink first, SuspendSink second, byte kind) {
        this.items = items;
        this.users = users;
        this.first = first;
        this.second = second;
        this.rowAction = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        if (kind == 4) {
            return new TrashItemContent(items, (LinkedHashMap) users, first, second, new ItemConfig(LocalDate.now()), (byte) 0)
                    .invoke(scope, indexArg, composerArg, changed);
        }
        Composer composer = (Composer) composerArg;
        Object item = items.get(((Number) indexArg).intValue());
        UiElement row = composer.element("layout");
        row.put("item", item);
        row.put("onClick", (ChangeFlow) () -> first.invoke(item));
        return UnitValue.INSTANCE;
    }
}
