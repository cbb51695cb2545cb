package unnamed;

/** Stands in for WorkManager's WorkSpecDao implementation: the database its queries run on. */
public final class WorkSpecStore {
    public final StringDao database;

    public WorkSpecStore(StringDao database) {
        this.database = database;
    }
}
