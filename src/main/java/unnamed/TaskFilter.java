package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskFilter {
    public static final TaskFilter INSTANCE;
    public static final LocalTime defaultTime;

    public static TaskSummary summarize(List all, String currentMemberName, LocalDate date) {
        ArrayList visible = new ArrayList();
        Iterator it2 = all.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            Occurrence occ = (Occurrence) element;
            // A task with no assignees is shown to everyone; otherwise only to members named in
            // it.
            if (occ.assigneeIds.isEmpty() || occ.assigneeIds.contains(currentMemberName)) {
                visible.add(element);
            }
        }
        OccurrenceGroups summary = OccurrenceBuckets.split(OccurrenceBuckets.INSTANCE, visible, date);
        ArrayList todayItems = new ArrayList();
        Iterator it3 = summary.today.iterator();
        while (it3.hasNext()) {
            Object element2 = it3.next();
            // Only today's unfinished tasks are listed; earlier and later are given as counts over
            // all statuses.
            if (((Occurrence) element2).status == TaskStatus.TODO) {
                todayItems.add(element2);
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
        // The default time is 08:00.
        LocalTime localTime = LocalTime.of(8, 0);
        defaultTime = localTime;
    }
}
