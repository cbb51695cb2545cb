/*
 * Declares the abstract app database with one accessor for each of its six DAOs, plus the schema
 * migration steps up to version 7.
 */
package app.tandem.foyer.data.local;

import unnamed.HouseholdDao;
import unnamed.RoomDatabase;
import unnamed.CategoryDao;
import unnamed.OccurrenceDao;
import unnamed.DatabaseMigration;
import unnamed.SchemaMigration;
import unnamed.MemberDao;
import unnamed.PendingOperationDao;
import unnamed.ShoppingItemDao;

public abstract class AgendaDatabase extends RoomDatabase {
    /**
     * Six consecutive steps, each from version n to n+1. A database at any version from 1 to 6 can
     * reach 7 by chaining steps; for example, version 4 goes through 4→5, 5→6 and 6→7.
     */
    public static final DatabaseMigration[] MIGRATIONS = new DatabaseMigration[]{
            new SchemaMigration(1, 2, (byte) 10),
            new SchemaMigration(2, 3, (byte) 11),
            new SchemaMigration(3, 4, (byte) 12),
            new SchemaMigration(4, 5, (byte) 13),
            new SchemaMigration(5, 6, (byte) 14),
            new SchemaMigration(6, 7, (byte) 15),
    };

    /**
     * These accessors are implemented by AgendaDatabase_Impl.
     */
    public abstract HouseholdDao getHouseholdDao();

    public abstract MemberDao getMemberDao();

    public abstract CategoryDao getCategoryDao();

    public abstract OccurrenceDao getOccurrenceDao();

    public abstract ShoppingItemDao getShoppingItemDao();

    public abstract PendingOperationDao getPendingOperationDao();
}
