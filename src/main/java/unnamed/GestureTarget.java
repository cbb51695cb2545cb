package unnamed;

/** What a gesture modifier acts on (the key of its pointer input): an item by its id. */
public final class GestureTarget {
    public final String id;

    public GestureTarget(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by id alone, null ids included, so targets with the same id make one pointer-input
        // key.
        return o instanceof GestureTarget && java.util.Objects.equals(((GestureTarget) o).id, id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
