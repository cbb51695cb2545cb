package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * The agenda widget's content (SyncActionFactory): whether the household's settings were read, the
 * day, the coming days' tasks by day and the settings' entries.
 */
public final class AgendaState {
    public final boolean ready;
    public final LocalDate date;
    public final List<Object> days;
    public final Map<Object, Object> entries;

    /**
     * The list and map are kept as given, not copied, so later changes to them show here.
     */
    public AgendaState(boolean ready, LocalDate date, List<Object> days, Map<Object, Object> entries) {
        this.ready = ready;
        this.date = date;
        this.days = days;
        this.entries = entries;
    }
}
