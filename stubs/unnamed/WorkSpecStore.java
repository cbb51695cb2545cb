package unnamed;

/** Stands in for WorkManager's WorkSpecDao implementation: the database its queries run on. */
public final class WorkSpecStore {
    public final RoomDatabase database;

    public WorkSpecStore(RoomDatabase database) {
        this.database = database;
    }
}
