package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the trash screen shows and does: its state as a flow (ActivityScreenState with the trashed
 * entries and the id of the entry whose restore is in flight) and the restore of one entry. The
 * restorer does the work, (TrashEntry, Function1 done) with done called with whether it worked; a
 * restore that worked takes the entry out of the list. One restore runs at a time.
 */
public final class TrashRequest {
    public final MutableStateFlow<Object> stream;
    private final Function2<Object, Object, Object> restorer;

    public TrashRequest(ActivityScreenState initial, Function2<Object, Object, Object> restorer) {
        this.stream = StateFlowKt.MutableStateFlow(initial);
        this.restorer = restorer;
    }

    /** Shows a new list of trashed entries (a load or a refresh). */
    public void show(List entries) {
        ActivityScreenState now = (ActivityScreenState) stream.getValue();
        // restoringId is kept, so a reload during a restore does not release the one-at-a-time
        // guard.
        stream.setValue(new ActivityScreenState(now.activities, entries, now.restoringId));
    }

    /** Restores the entry; done is called with Boolean.TRUE when it worked, else Boolean.FALSE. */
    public void restore(TrashEntry entry, Function1<Object, Object> done) {
        ActivityScreenState before = (ActivityScreenState) stream.getValue();
        // A restore asked for while another is in flight is dropped, and its done is never called.
        if (before.restoringId != null) return;
        // restoringId is set before the restorer runs, so the guard holds even if the restorer
        // calls back at once.
        stream.setValue(new ActivityScreenState(before.activities, before.trashedItems, entry.id));
        restorer.invoke(entry, (Function1) result -> {
            boolean ok = Boolean.TRUE.equals(result);
            // The state is read again here because show may have replaced the list while the
            // restore ran.
            ActivityScreenState now = (ActivityScreenState) stream.getValue();
            List items = now.trashedItems;
            if (ok) {
                // A new list is built rather than the shown one changed; every entry with that id
                // goes.
                items = new ArrayList();
                for (Object item : now.trashedItems) {
                    if (!((TrashEntry) item).id.equals(entry.id)) items.add(item);
                }
            }
            // restoringId is cleared whether or not the restore worked.
            stream.setValue(new ActivityScreenState(now.activities, items, null));
            // done runs after the new state is set, so its caller sees the updated list.
            done.invoke(ok);
            return Unit.INSTANCE;
        });
    }
}
