package unnamed;

/** A search field's query as the clear button reads it. */
public final class QueryState {
    public final String text;

    public QueryState(String text) {
        this.text = text == null ? "" : text;
    }
}
