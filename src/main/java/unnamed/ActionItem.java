package unnamed;

/** An action offered as a row: its label, an optional detail line and whether it can be chosen. */
public final class ActionItem {
    public final String label;
    /**
     * May be null when the row has no detail line.
     */
    public final String detail;
    public final boolean enabled;

    public ActionItem(String label, String detail, boolean enabled) {
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
    }
}
