package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Room's DBUtil.performBlocking: runs a block on a connection of the database. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Object runInTransaction(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }

    /** Compose's Updater compound-key-hash update of a layout node (nothing to record). */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer sameComposer) {
    }

    /** stringResource(id) inside its own replace group (the compiler's grouped form). */
    public static String replaceGroupString(Composer composer, int key, int id, Composer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ResourceHelpers.stringResource(id, composer);
        composer.endGroup(false);
        return text;
    }

    /** The app's InlineLabel(text, modifier) composable (a muted line, e.g. the empty-day text). */
    public static void InlineLabel(String text, Object modifier, Composer composer, int changed, int defaults) {
        UtilityFunctions.inlineLabel(text, modifier, composer, changed, defaults);
    }
}
