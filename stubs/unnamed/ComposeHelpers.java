package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Room's DBUtil.performBlocking: runs a block on a connection of the database. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Object runInTransaction(StringDao database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }
}
