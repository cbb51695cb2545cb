package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Maps the agenda's items for a card: the items that pass the filter, each replaced by its loaded
 * task where the tasks know it.
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    /**
     * @param items  the card's items, in order
     * @param filter a predicate (Function1 giving a Boolean) or null for every item
     * @param tasks  the loaded tasks: a Map by item, or null
     */
    @SuppressWarnings("unchecked")
    public static List map(Object items, Object filter, Object tasks) {
        List out = new ArrayList();
        // Anything that is not Iterable, null included, yields an empty list.
        if (!(items instanceof Iterable)) return out;
        for (Object item : (Iterable) items) {
            // Only an exact Boolean.TRUE keeps an item, so false, null and non-Boolean results
            // drop it; a filter that is not a function keeps every item.
            if (filter instanceof Function1 && !Boolean.TRUE.equals(((Function1<Object, Object>) filter).invoke(item))) {
                continue;
            }
            Object task = tasks instanceof Map ? ((Map) tasks).get(item) : null;
            // An item missing from tasks, or mapped to null there, stays as itself.
            out.add(task != null ? task : item);
        }
        return out;
    }
}
