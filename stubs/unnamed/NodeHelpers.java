// Compose UI's node update of the compound key hash (Updater.set of SetCompositeKeyHash when the
// node is new or its hash differs).
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        // This always sets the value and ignores the last argument, while Compose sets it only on
        // a new node or a changed hash.
        ResultUnwrapper.set(setter, composer, hash);
    }
}
