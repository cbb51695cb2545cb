// Compose's inline-layout helpers: the node's composite key hash setter, and a string resource read inside its own group.
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean changed) {
        composer.startReplaceGroup(key);
        String s = ResourceHelpers.stringResource(id, composer);
        composer.endGroup(false);
        return s;
    }
}
