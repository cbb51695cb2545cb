/*
 * Creates a fresh database's tables at schema version 7. The version goes to OpenHelper through
 * the constructor. createAllTables runs one CREATE TABLE statement per table on the connection it
 * is given: four come from SchemaMigration and two are written out here.
 */
package unnamed;

import app.tandem.foyer.data.local.AgendaDatabase_Impl;

/**
 * AgendaDatabase's schema at version 7: the tables that a new database is created with. A
 * database from an older version reaches the same columns through AgendaDatabase.MIGRATIONS.
 */
public final class OpenHelperFactory extends OpenHelper {
    public final AgendaDatabase_Impl database;

    public OpenHelperFactory(AgendaDatabase_Impl database) {
        // The version handed to OpenHelper; the tables created below are the ones for this
        // version.
        super(7);
        this.database = database;
    }

    @Override
    public final void createAllTables(DatabaseConnection connection) {
        connection.execSQL(SchemaMigration.HOUSEHOLDS);
        connection.execSQL(SchemaMigration.MEMBERS);
        // IF NOT EXISTS leaves an existing occurrences table as it is. When an insert omits them,
        // checklist and attachments start as the JSON text '[]' and isLocal starts as 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `occurrences` (`id` TEXT NOT NULL, `householdId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `title` TEXT NOT NULL, `notes` TEXT, `categoryId` TEXT, `categoryName` TEXT, `categoryEmoji` TEXT, `priority` TEXT NOT NULL, `visibility` TEXT NOT NULL, `status` TEXT NOT NULL, `date` TEXT, `dueDate` TEXT, `startMinute` INTEGER, `durationMinutes` INTEGER, `assigneeIds` TEXT NOT NULL, `createdById` TEXT NOT NULL, `isRecurring` INTEGER NOT NULL, `seriesId` TEXT, `syncToCalendar` INTEGER NOT NULL, `calendarSync` TEXT, `completedAt` TEXT, `version` INTEGER NOT NULL, "
                + "`checklist` TEXT NOT NULL DEFAULT '[]', `attachments` TEXT NOT NULL DEFAULT '[]', `isLocal` INTEGER NOT NULL DEFAULT 0, `lastDoneAt` TEXT, `lastDoneById` TEXT, PRIMARY KEY(`id`))");
        connection.execSQL(SchemaMigration.CATEGORIES);
        connection.execSQL(SchemaMigration.PENDING_OPERATIONS);
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_items` (`id` TEXT NOT NULL, `householdId` TEXT NOT NULL, `text` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneById` TEXT, `createdAt` TEXT NOT NULL, `doneAt` TEXT, `quantity` TEXT, `aisle` TEXT, PRIMARY KEY(`id`))");
    }
}
