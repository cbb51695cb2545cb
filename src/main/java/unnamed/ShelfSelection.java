package unnamed;

/** The occurrence just marked done on the today list, and the action that reopens it (undo). */
public final class ShelfSelection {
    public final SyncResult item;
    public final ChangeFlow undo;

    public ShelfSelection(SyncResult item, ChangeFlow undo) {
        this.item = item;
        this.undo = undo;
    }
}
