package unnamed;

/**
 * Stands in for Room's open delegate: the schema version, and the statements that create or drop
 * every table of the database.
 */
public abstract class OpenHelper {
    public final int version;

    protected OpenHelper(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DatabaseConnection connection);
}
