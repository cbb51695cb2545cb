package androidx.work.impl;

import unnamed.RoomDatabase;
import unnamed.WorkSpecStore;

/**
 * Stands in for WorkManager's own database (androidx.work.impl.WorkDatabase): the handle on its
 * workspec DAO. The app's WorkManager stand-in (stubs/unnamed/Work.kt) keeps no workspec table.
 */
public class WorkDatabase {
    private final WorkSpecStore workSpecDao;

    public WorkDatabase(RoomDatabase database) {
        this.workSpecDao = new WorkSpecStore(database);
    }

    public WorkSpecStore workSpecDao() {
        return workSpecDao;
    }
}
