/*
 * Builds one DAO over the given Room database, chosen by kind. Each invoke constructs a new DAO
 * object, so callers that want a single shared instance must keep the first result themselves.
 */
package unnamed;

import app.tandem.foyer.data.local.AgendaDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds the DAO that kind names: 0 households, 1 members, 2 categories, 3 occurrences, 4 shopping
 * items, 5 pending operations.
 */
public final class DaoFactory implements Function0<Object> {
    public final AgendaDatabase_Impl database;
    /**
     * Read on every invoke, so the same factory always yields the same DAO type.
     */
    public final byte kind;

    public DaoFactory(AgendaDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new HouseholdDao(database);
            case 1:
                return new MemberDao(database);
            case 2:
                return new CategoryDao(database);
            case 3:
                return new OccurrenceDao(database);
            case 4:
                return new ShoppingItemDao(database);
            // Any kind outside 0 to 4 lands here, so kind 5 and every unlisted value give the
            // pending-operation DAO.
            default:
                return new PendingOperationDao(database);
        }
    }
}
