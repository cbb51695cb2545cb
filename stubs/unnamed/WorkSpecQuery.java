package unnamed;

/**
 * Stands in for the block of WorkManager's WorkSpecDao that reads the WorkInfo rows of a work
 * name or tag. Its workspec, workname and worktag tables are WorkManager's own and are not part of
 * the app's database, so the block has nothing to read here.
 */
public final class WorkSpecQuery implements SuspendSink {
    public final String name;
    public final WorkSpecStore dao;
    public final byte kind;

    public WorkSpecQuery(String name, WorkSpecStore dao, byte kind) {
        this.name = name;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        throw new UnsupportedOperationException("WorkManager's workspec tables are not kept by this stand-in");
    }
}
