/*
 * Concrete database: it wraps a DaoFactory per DAO in a LazyValue and returns each DAO through a
 * casting getter. Six table names appear twice, once for clearing and once for invalidation
 * tracking. The class reports no auto-migrations, no auto-migration specs, no shadow tables or
 * views, and an empty converter list for every DAO type.
 */
package app.tandem.foyer.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.InvalidationTracker;
import unnamed.HouseholdDao;
import kotlin.collections.EmptyList;
import unnamed.CategoryDao;
import unnamed.InvalidationTask;
import unnamed.DaoFactory;
import unnamed.KClassKey;
import unnamed.OpenHelperFactory;
import unnamed.OpenHelper;
import unnamed.ClassKeys;
import unnamed.JsonFieldWriter;
import unnamed.LazyValue;
import unnamed.OccurrenceDao;
import unnamed.MemberDao;
import unnamed.PendingOperationDao;
import unnamed.ShoppingItemDao;

public final class AgendaDatabase_Impl extends AgendaDatabase {
    /**
     * Each getter casts its LazyValue's result to one DAO type, so the factory built for that
     * field must yield that type.
     */
    public final LazyValue householdDaoLazy;
    public final LazyValue memberDaoLazy;
    public final LazyValue categoryDaoLazy;
    public final LazyValue occurrenceDaoLazy;
    /**
     * Field initializers run before the constructor body, so these two wrappers exist before the
     * four assigned below; every factory receives this before construction has finished.
     */
    public final LazyValue shoppingItemDaoLazy = new LazyValue(new DaoFactory(this, (byte) 4));
    public final LazyValue pendingOperationDaoLazy = new LazyValue(new DaoFactory(this, (byte) 5));

    public AgendaDatabase_Impl() {
        DaoFactory householdFactory = new DaoFactory(this, (byte) 0);
        this.householdDaoLazy = new LazyValue(householdFactory);
        DaoFactory memberFactory = new DaoFactory(this, (byte) 1);
        this.memberDaoLazy = new LazyValue(memberFactory);
        DaoFactory categoryFactory = new DaoFactory(this, (byte) 2);
        this.categoryDaoLazy = new LazyValue(categoryFactory);
        DaoFactory occurrenceFactory = new DaoFactory(this, (byte) 3);
        this.occurrenceDaoLazy = new LazyValue(occurrenceFactory);
    }

    @Override
    public final void clearAllTables() {
        // Matches the six tables passed to createInvalidationTracker; a table added to one list
        // needs adding to the other.
        String[] tableNames = new String[]{"households", "members", "categories", "occurrences", "pending_operations", "shopping_items"};
        // The blocking clear runs only after both thread and transaction checks return.
        checkNotMainThread();
        checkNotInTransaction();
        JsonFieldWriter.runBlocking(new InvalidationTask(this, tableNames, null, (byte) 17));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list on each call and ignores the given specs map.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so only the six named tables are tracked.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(
                this,
                shadowTablesMap,
                viewTables,
                "households",
                "members",
                "categories",
                "occurrences",
                "pending_operations",
                "shopping_items");
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperFactory(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // Every DAO class is keyed to the same shared empty list, so none of them declares a
        // required type converter.
        LinkedHashMap map = new LinkedHashMap();
        KClassKey householdDaoType = ClassKeys.keyOf(HouseholdDao.class);
        EmptyList e = EmptyList.INSTANCE;
        map.put(householdDaoType, e);
        map.put(ClassKeys.keyOf(MemberDao.class), e);
        map.put(ClassKeys.keyOf(CategoryDao.class), e);
        map.put(ClassKeys.keyOf(OccurrenceDao.class), e);
        map.put(ClassKeys.keyOf(ShoppingItemDao.class), e);
        map.put(ClassKeys.keyOf(PendingOperationDao.class), e);
        return map;
    }

    @Override
    public final HouseholdDao getHouseholdDao() {
        // The constructor only wrapped the factory; the DAO instance itself comes from getValue.
        return (HouseholdDao) this.householdDaoLazy.getValue();
    }

    @Override
    public final MemberDao getMemberDao() {
        return (MemberDao) this.memberDaoLazy.getValue();
    }

    @Override
    public final CategoryDao getCategoryDao() {
        return (CategoryDao) this.categoryDaoLazy.getValue();
    }

    @Override
    public final OccurrenceDao getOccurrenceDao() {
        return (OccurrenceDao) this.occurrenceDaoLazy.getValue();
    }

    @Override
    public final ShoppingItemDao getShoppingItemDao() {
        return (ShoppingItemDao) this.shoppingItemDaoLazy.getValue();
    }

    @Override
    public final PendingOperationDao getPendingOperationDao() {
        return (PendingOperationDao) this.pendingOperationDaoLazy.getValue();
    }
}
