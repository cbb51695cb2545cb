package unnamed

import kotlinx.coroutines.flow.Flow

/** The shopping_items table. */
class ShoppingItemDao(@JvmField val db: RoomDatabase) {
    /**
     * The order must match values() below, because the binders pair columns and values by
     * position.
     */
    private val columns = listOf("id", "householdId", "text", "done", "doneById", "createdAt", "doneAt", "quantity", "aisle")

    private fun ShoppingItemEntity.values() = listOf<Any?>(id, householdId, text, done, doneById, createdAt, doneAt, quantity, aisle)

    /**
     * The household's list: open items first, oldest first; then done items, the most recently
     * done first. Emits again after each write to shopping_items.
     */
    fun observe(householdId: String): Flow<List<ShoppingItemEntity>> =
        QueryFlows.observe(db, arrayOf("shopping_items"), WorkDatabaseTask(householdId, 0)) as Flow<List<ShoppingItemEntity>>

    /**
     * Insert and upsert share one column list, so a new column is added in one place.
     */
    @JvmField val insertAdapter = insertBinder<ShoppingItemEntity>("shopping_items", columns) { it.values() }

    @JvmField val upsertHelper = upsertHelper<ShoppingItemEntity>("shopping_items", columns) { it.values() }

    suspend fun insert(item: ShoppingItemEntity) {
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, item, 25.toByte()))
    }

    suspend fun upsert(item: ShoppingItemEntity) {
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, item, 21.toByte()))
    }

    suspend fun deleteById(id: String) {
        // DatabaseTask's default mode.
        QueryFlows.perform(db, false, true, DatabaseTask(id, 29.toByte()))
    }

    /** Gives the item the id the backend gave it. */
    suspend fun rename(id: String, newId: String) {
        // This changes only the key. A row with no matching id is left as is, and updating zero
        // rows is not an error.
        QueryFlows.perform(db, false, true) { c -> c.write("UPDATE shopping_items SET id = ? WHERE id = ?", newId, id) }
    }

    suspend fun deleteAll(householdId: String) {
        QueryFlows.perform(db, false, true, WorkDatabaseTask(householdId, 1))
    }

    /**
     * WorkDatabaseTask mode 2 on the household, next to mode 0 (observe) and mode 1 (deleteAll).
     */
    suspend fun clearDone(householdId: String) {
        QueryFlows.perform(db, false, true, WorkDatabaseTask(householdId, 2))
    }
}
