package unnamed;

/** Stands in for Room's Migration: moves a database from startVersion to endVersion. */
public abstract class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DatabaseConnection connection);
}
