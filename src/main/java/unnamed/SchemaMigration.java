/*
 * Applies one schema upgrade step to a database connection, chosen by kind; the superclass keeps
 * the start and end versions the step moves between. Kinds 10 to 14 each run their own statements,
 * and every other kind falls through to the last step, which adds four columns.
 */
package unnamed;

/**
 * One step of AgendaDatabase's schema, picked by kind: 10 adds categories, 11 the occurrences'
 * checklist and attachments, 12 the pending operations, 13 the occurrences' isLocal flag, 14 the
 * shopping items and 15 the last completion of an occurrence and an item's quantity and aisle.
 * Version 1 held households, members and occurrences.
 */
public final class SchemaMigration extends DatabaseMigration {
    static final String HOUSEHOLDS = "CREATE TABLE IF NOT EXISTS `households` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `currentMemberId` TEXT, PRIMARY KEY(`id`))";
    static final String MEMBERS = "CREATE TABLE IF NOT EXISTS `members` (`id` TEXT NOT NULL, `householdId` TEXT NOT NULL, `userId` TEXT, `displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String CATEGORIES = "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `householdId` TEXT NOT NULL, `name` TEXT NOT NULL, `emoji` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * SQLite's AUTOINCREMENT does not reuse the ids of deleted rows, so each queued operation
     * keeps an id of its own.
     */
    static final String PENDING_OPERATIONS = "CREATE TABLE IF NOT EXISTS `pending_operations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `householdId` TEXT NOT NULL, `type` TEXT NOT NULL, `occurrenceId` TEXT, `payload` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `attempts` INTEGER NOT NULL)";

    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        switch (kind) {
            case 10:
                connection.execSQL(CATEGORIES);
                break;
            case 11:
                // SQLite lets ADD COLUMN add a NOT NULL column only with a non-null default, so
                // existing rows get the text '[]'.
                connection.execSQL("ALTER TABLE `occurrences` ADD COLUMN `checklist` TEXT NOT NULL DEFAULT '[]'");
                connection.execSQL("ALTER TABLE `occurrences` ADD COLUMN `attachments` TEXT NOT NULL DEFAULT '[]'");
                break;
            case 12:
                connection.execSQL(PENDING_OPERATIONS);
                break;
            case 13:
                // The default of 0 also fills in this flag on every occurrence that already
                // exists.
                connection.execSQL("ALTER TABLE `occurrences` ADD COLUMN `isLocal` INTEGER NOT NULL DEFAULT 0");
                break;
            case 14:
                // IF NOT EXISTS leaves a table that is already there as it is, so this create does
                // not fail if the table exists.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_items` (`id` TEXT NOT NULL, `householdId` TEXT NOT NULL, `text` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneById` TEXT, `createdAt` TEXT NOT NULL, `doneAt` TEXT, PRIMARY KEY(`id`))");
                break;
            default:
                // These columns are nullable, so they need no default. The shopping_items changes
                // need the table that kind 14 creates, and ADD COLUMN fails if the column is
                // already present, so this step must run only once.
                connection.execSQL("ALTER TABLE `occurrences` ADD COLUMN `lastDoneAt` TEXT");
                connection.execSQL("ALTER TABLE `occurrences` ADD COLUMN `lastDoneById` TEXT");
                connection.execSQL("ALTER TABLE `shopping_items` ADD COLUMN `quantity` TEXT");
                connection.execSQL("ALTER TABLE `shopping_items` ADD COLUMN `aisle` TEXT");
                break;
        }
    }
}
