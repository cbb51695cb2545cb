package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Which section of the today list an occurrence goes in. Only the occurrences the member sees are
 * sorted: those assigned to no one or to the member (as TaskFilter reads assignees). Then:
 * earlier days' to-dos are overdue (top); the day's to-dos are the main rows; the day's done ones
 * come last; to-dos of the next UPCOMING_DAYS days are the extra section and later ones only counted
 * (moreCount); done occurrences of other days are not shown.
 */
public final class TodaySections {
    public static final int UPCOMING_DAYS = 7;

    private TodaySections() {
    }

    /** memberId null: every occurrence is seen. */
    public static ShelfSections build(List all, LocalDate today, String memberId) {
        ArrayList visible = new ArrayList();
        for (Object o : all) {
            Occurrence occ = (Occurrence) o;
            // Null memberId shows everything; null or empty assignees mean the occurrence is
            // everyone's.
            if (memberId == null || occ.assigneeIds == null || occ.assigneeIds.isEmpty()
                    || occ.assigneeIds.contains(memberId)) {
                visible.add(occ);
            }
        }
        OccurrenceGroups groups = OccurrenceBuckets.split(OccurrenceBuckets.INSTANCE, visible, today);
        List top = new ArrayList();
        for (Object o : groups.earlier) {
            // Done occurrences of earlier days are not shown.
            if (!((Occurrence) o).isDone()) top.add(o);
        }
        List main = new ArrayList();
        List last = new ArrayList();
        for (Object o : groups.today) {
            (((Occurrence) o).isDone() ? last : main).add(o);
        }
        List extra = new ArrayList();
        int more = 0;
        // The window includes its last day. With today the 1st, end is the 8th: a to-do on the 8th
        // is listed, one on the 9th only adds to more.
        LocalDate end = today.plusDays(UPCOMING_DAYS);
        for (Object o : groups.later) {
            Occurrence occ = (Occurrence) o;
            // Done occurrences of later days are neither listed nor counted.
            if (occ.isDone()) continue;
            if (occ.date.isAfter(end)) {
                more++;
            } else {
                extra.add(occ);
            }
        }
        return new ShelfSections(top, main, extra, last, more);
    }
}
