package unnamed;

/** The occurrence just marked done on the today list, and the action that reopens it (undo). */
public final class ShelfSelection {
    public final Occurrence item;
    public final ChangeFlow undo;

    /**
     * Both fields are stored as given. Neither is checked for null.
     */
    public ShelfSelection(Occurrence item, ChangeFlow undo) {
        this.item = item;
        this.undo = undo;
    }
}
