package unnamed;

import java.time.LocalDate;

/**
 * A scheduled entry as a "label → date" chip shows it: its source (whose label it shows) and the
 * date it falls on, if any.
 */
public final class ScheduleItem {
    public final Source source;
    /**
     * May be null for an entry without a date, so check it before formatting.
     */
    public final LocalDate date;

    public ScheduleItem(Source source, LocalDate date) {
        this.source = source;
        this.date = date;
    }

    /** What the entry comes from, named by its label. */
    public static final class Source {
        public final String label;

        public Source(String label) {
            this.label = label;
        }
    }
}
