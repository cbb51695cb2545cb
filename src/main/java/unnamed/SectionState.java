package unnamed;

/** What a screen section shows: its title and its items. */
public class SectionState {
    public final String title;
    public final java.util.List<Object> items;

    public SectionState(String title, java.util.List<Object> items) {
        this.title = title;
        // A null list becomes an empty one, so items is never null.
        this.items = items == null ? java.util.Collections.emptyList() : items;
    }
}
