package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskFilter {
    public static final TaskFilter INSTANCE;
    public static final LocalTime defaultTime;

    public static TaskSummary summarize(List all, String currentMemberId, LocalDate date) {
        ArrayList visible = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Occurrence occ = (Occurrence) element;
            // A task with no assignees is shown to everyone; otherwise only to the members it is
            // assigned to.
            if (occ.assigneeIds.isEmpty() || occ.assigneeIds.contains(currentMemberId)) {
                visible.add(element);
            }
        }
        // Grouping by date happens after the visibility filter, so the earlier and later counts
        // exclude tasks assigned only to others.
        OccurrenceGroups summary = OccurrenceBuckets.split(OccurrenceBuckets.INSTANCE, visible, date);
        ArrayList todayItems = new ArrayList();
        Iterator todayIt = summary.today.iterator();
        while (todayIt.hasNext()) {
            Object todayElement = todayIt.next();
            if (((Occurrence) todayElement).status == TaskStatus.TODO) {
                todayItems.add(todayElement);
            }
        }
        return new TaskSummary(
                (List) todayItems,
                summary.earlier.size(),
                summary.later.size()
        );
    }

    static {
        TaskFilter taskFilter = new TaskFilter();
        INSTANCE = taskFilter;
        // A default time of 8:00, created once alongside the singleton.
        LocalTime localTime = LocalTime.of(8, 0);
        defaultTime = localTime;
    }
}
