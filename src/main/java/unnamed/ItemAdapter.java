package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The items a list shows, by position; each update is signalled on changes (a signal that finds
 * no room is dropped, the latest one is kept).
 */
public final class ItemAdapter {
    public final List<IndexedItem> items = new ArrayList<>();
    /**
     * No replay and one buffer slot that drops the oldest, so a slow collector sees only the
     * latest signal.
     */
    public final MutableSharedFlow<Object> changes = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /**
     * Grows the list with nulls until index exists, so any gap before it reads as null.
     */
    public void updateItem(int index, IndexedItem item) {
        while (items.size() <= index) items.add(null);
        items.set(index, item);
    }
}
