package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Room's clear-all-tables block (kind 17): empties each named table in one
 * transaction, after which the tables' observers are told.
 */
public final class InvalidationTask implements Function2<Object, Object, Object> {
    private final RoomDatabase database;
    private final String[] tableNames;
    private final byte kind;

    public InvalidationTask(RoomDatabase database, String[] tableNames, Object continuation, byte kind) {
        this.database = database;
        this.tableNames = tableNames;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return database.performBlocking(false, true, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object connection) {
                // Only deletes rows; Room's clearAllTables also turns foreign-key checks off first
                // and checkpoints and vacuums afterwards.
                for (String table : tableNames) {
                    ((DatabaseConnection) connection).execSQL("DELETE FROM `" + table + "`");
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
