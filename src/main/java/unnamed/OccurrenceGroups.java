package unnamed;

import java.util.List;

/** Occurrences split around a day: those before it, on it (or with no date) and after it. */
public final class OccurrenceGroups {
    /**
     * Each list keeps the order it was given. split fills them in OccurrenceBuckets.ORDER.
     */
    public final List earlier;
    public final List today;
    public final List later;

    public OccurrenceGroups(List earlier, List today, List later) {
        this.earlier = earlier;
        this.today = today;
        this.later = later;
    }
}
