package unnamed;

/** What a detail pane shows: its title and its items. */
public class DetailModel {
    public final String title;
    public final java.util.List<Object> items;

    public DetailModel(String title, java.util.List<Object> items) {
        this.title = title;
        // A null list becomes an empty immutable list, so items is never null.
        this.items = items == null ? java.util.Collections.emptyList() : items;
    }
}
