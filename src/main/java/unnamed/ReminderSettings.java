package unnamed;

/** The reminder settings as the settings screen edits them: on or off, and the lead time in minutes. */
public final class ReminderSettings {
    public final boolean enabled;
    public final int leadMinutes;

    public ReminderSettings(boolean enabled, int leadMinutes) {
        this.enabled = enabled;
        this.leadMinutes = leadMinutes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReminderSettings && ((ReminderSettings) o).enabled == enabled
                && ((ReminderSettings) o).leadMinutes == leadMinutes;
    }

    @Override
    public int hashCode() {
        // Equal settings give equal hashes; unequal ones may share one, e.g. (true, 15) and
        // (false, 46) both give 46.
        return (enabled ? 31 : 0) + leadMinutes;
    }

    @Override
    public String toString() {
        return "ReminderSettings(enabled=" + enabled + ", leadMinutes=" + leadMinutes + ")";
    }
}
