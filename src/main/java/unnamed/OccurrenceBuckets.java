package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Splits occurrences (Occurrence) around a day: earlier, that day and later, each in the order a
 * list shows them: by date, then start time (untimed last), then title. An occurrence with no date
 * counts as that day's.
 */
public final class OccurrenceBuckets {
    public static final OccurrenceBuckets INSTANCE = new OccurrenceBuckets();

    /** The order of occurrences in a list. */
    public static final Comparator<Occurrence> ORDER = Comparator
            .comparing((Occurrence o) -> o.date, Comparator.nullsFirst(Comparator.<LocalDate>naturalOrder()))
            .thenComparing(o -> o.startMinute, Comparator.nullsLast(Comparator.<Integer>naturalOrder()))
            .thenComparing(o -> o.title, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));

    private OccurrenceBuckets() {
    }

    public static OccurrenceGroups split(OccurrenceBuckets buckets, List all, LocalDate day) {
        List<Occurrence> sorted = new ArrayList<>();
        for (Object o : all) sorted.add((Occurrence) o);
        // Sorting once before splitting keeps every bucket in ORDER, because the loop below only
        // appends. Null dates sort first, so undated occurrences lead today's list.
        sorted.sort(ORDER);
        ArrayList earlier = new ArrayList();
        ArrayList today = new ArrayList();
        ArrayList later = new ArrayList();
        for (Occurrence o : sorted) {
            // The null check has to come first: an undated occurrence counts as the day's, and
            // calling isEqual or isBefore on a null date would throw.
            if (o.date == null || o.date.isEqual(day)) {
                today.add(o);
            } else if (o.date.isBefore(day)) {
                earlier.add(o);
            } else {
                later.add(o);
            }
        }
        return new OccurrenceGroups(earlier, today, later);
    }
}
