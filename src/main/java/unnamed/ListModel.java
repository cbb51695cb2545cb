package unnamed;

/** What a list pane shows: its title and its items. */
public class ListModel {
    public final String title;
    public final java.util.List<Object> items;

    public ListModel(String title, java.util.List<Object> items) {
        this.title = title;
        // A null item list becomes an empty one, so items is never null.
        this.items = items == null ? java.util.Collections.emptyList() : items;
    }
}
