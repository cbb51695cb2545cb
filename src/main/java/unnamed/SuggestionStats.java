package unnamed;

/** How often the suggested member did this task. */
public final class SuggestionStats {
    public final int count;

    /**
     * count is stored as given. Zero and negative values are not refused.
     */
    public SuggestionStats(int count) {
        this.count = count;
    }
}
