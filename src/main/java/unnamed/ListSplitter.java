package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** Splits the widget's items around a day: that day's occurrences (open and done), then the open ones after it. */
public final class ListSplitter {
    public static final ListSplitter INSTANCE = new ListSplitter();

    private ListSplitter() {
    }

    public static Pair<List<TaskItem>, List<TaskItem>> split(ListSplitter splitter, List<?> items, LocalDate day) {
        List<TaskItem> today = new ArrayList<>();
        List<TaskItem> later = new ArrayList<>();
        for (Object o : items) {
            TaskItem item = (TaskItem) o;
            // Calling equals on day lets an item without a due date fall through. That day's items
            // count whatever their status. Items before the day are dropped.
            if (day.equals(item.getDueDate())) today.add(item);
            else if (item.getDueDate() != null && item.getDueDate().isAfter(day) && item.getStatus() == TaskStatus.TODO) later.add(item);
        }
        // Both lists are sorted after collecting, so the order of the input does not matter.
        today.sort(TaskItem.ORDER);
        later.sort(TaskItem.ORDER);
        return new Pair<>(today, later);
    }
}
