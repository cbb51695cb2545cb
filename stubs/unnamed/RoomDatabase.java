package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Room's RoomDatabase and its builder, on Android's SQLiteOpenHelper: creates the
 * schema through the generated OpenHelper, steps an older file up through the migrations, runs
 * the DAOs' blocks on a connection and tells the invalidation tracker which tables they wrote.
 */
public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;
    private InvalidationTracker invalidationTracker;
    private final Set<String> pendingTables = new LinkedHashSet<String>();
    /** The id of the suspending transaction that the current thread runs, read by withTransaction. */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<Integer>();

    /**
     * Opens the database named name (null keeps it in memory) with the generated implementation
     * of type, as Room.databaseBuilder(context, type, name).addMigrations(migrations).build().
     */
    public static <T extends RoomDatabase> T build(Context context, Class<T> type, String name, DatabaseMigration... migrations) {
        T database;
        try {
            database = type.cast(Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + type.getName(), e);
        }
        database.init(context, name, migrations);
        return database;
    }

    final void init(Context context, String name, final DatabaseMigration[] migrations) {
        final OpenHelper delegate = createOpenHelper();
        invalidationTracker = createInvalidationTracker();
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only creates the tables; Room's open helper also records the schema's identity
                // hash and runs the created callbacks.
                delegate.createAllTables(new DatabaseConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                DatabaseConnection connection = new DatabaseConnection(db);
                // Only runs the migrations; Room also validates the schema after them and fails if
                // it does not match.
                for (DatabaseMigration migration : findMigrationPath(migrations, oldVersion, newVersion)) {
                    migration.migrate(connection);
                }
            }
        };
    }

    static List<DatabaseMigration> findMigrationPath(DatabaseMigration[] migrations, int from, int to) {
        List<DatabaseMigration> path = new ArrayList<DatabaseMigration>();
        int version = from;
        while (version < to) {
            DatabaseMigration next = null;
            for (DatabaseMigration m : migrations) {
                if (m.startVersion == version && m.endVersion <= to && (next == null || m.endVersion > next.endVersion)) {
                    next = m;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to
                        + " was required but not found. Please provide the necessary Migration path.");
            }
            path.add(next);
            version = next.endVersion;
        }
        return path;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Runs block with a connection; a write, or a block that asks for it, runs in a transaction. */
    public Object performBlocking(boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        DatabaseConnection connection = new DatabaseConnection(db);
        boolean transaction = inTransaction || !readOnly;
        if (transaction) {
            db.beginTransaction();
        }
        Set<String> changed = null;
        try {
            Object result = block.invoke(connection);
            if (transaction) {
                db.setTransactionSuccessful();
            }
            return result;
        } finally {
            if (transaction) {
                db.endTransaction();
            }
            synchronized (pendingTables) {
                pendingTables.addAll(connection.writtenTables);
                if (!db.inTransaction() && !pendingTables.isEmpty()) {
                    changed = new LinkedHashSet<String>(pendingTables);
                    pendingTables.clear();
                }
            }
            if (changed != null) {
                invalidationTracker.notifyObserversByTableNames(changed);
            }
        }
    }

    public void close() {
        helper.close();
    }

    public void checkNotMainThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void checkNotInTransaction() {
        // Throws whenever a transaction is open; Room's check throws only when a suspending
        // transaction id is set outside a transaction.
        if (helper.getWritableDatabase().inTransaction()) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public abstract void clearAllTables();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenHelper createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();
}
