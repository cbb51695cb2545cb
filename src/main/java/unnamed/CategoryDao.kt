package unnamed

import kotlinx.coroutines.flow.Flow

/** The categories table. */
class CategoryDao(@JvmField val db: RoomDatabase) {
    /** The household's categories in position order; emits again after each write to categories. */
    fun observe(householdId: String): Flow<List<CategoryRow>> =
        QueryFlows.observe(db, arrayOf("categories"), DatabaseTask(householdId, 15)) as Flow<List<CategoryRow>>

    /**
     * Each row writes all five columns. Rows missing from the list are left in the table, and an
     * empty list writes nothing.
     */
    suspend fun upsertAll(categories: List<CategoryRow>) {
        QueryFlows.perform(db, false, true) { c ->
            for (k in categories) {
                c.upsert("categories", listOf("id", "householdId", "name", "emoji", "position"),
                    listOf(k.id, k.householdId, k.name, k.emoji, k.position))
            }
        }
    }
}
