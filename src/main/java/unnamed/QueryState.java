package unnamed;

/** A search field's query as the clear button reads it. */
public final class QueryState {
    public final String text;
    /** Compose foundation's pending key-command state, as ActionDispatcher's key handler clears it. */
    public Object pending;

    public QueryState(String text) {
        // Null reads as an empty query, so readers never see a null text.
        this.text = text == null ? "" : text;
    }
}
