package unnamed;

/** An item of a keyed list: its key and its value. */
public final class IndexedItem {
    public final Object key;
    public final Object value;

    /**
     * Key and value may both be null; with no equals defined, items compare by identity.
     */
    public IndexedItem(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
