package unnamed

import kotlinx.coroutines.flow.Flow

/** The occurrences table. */
class OccurrenceDao(@JvmField val db: RoomDatabase) {
    /**
     * values() lists the same fields in this same order. Keep the two lists the same length and in
     * step, since each value goes with the column at its position.
     */
    private val columns = listOf(
        "id", "householdId", "taskId", "title", "notes", "categoryId", "categoryName", "categoryEmoji",
        "priority", "visibility", "status", "date", "dueDate", "startMinute", "durationMinutes",
        "assigneeIds", "createdById", "isRecurring", "seriesId", "syncToCalendar", "calendarSync",
        "completedAt", "version", "isLocal", "checklist", "attachments", "lastDoneAt", "lastDoneById")

    private fun OccurrenceEntity.values() = listOf<Any?>(
        id, householdId, taskId, title, notes, categoryId, categoryName, categoryEmoji, priority, visibility,
        status, date, dueDate, startMinute, durationMinutes, assigneeIds, createdById, isRecurring, seriesId,
        syncToCalendar, calendarSync, completedAt, version, isLocal, checklist, attachments, lastDoneAt, lastDoneById)

    @JvmField val insertAdapter = insertBinder<OccurrenceEntity>("occurrences", columns) { it.values() }

    @JvmField val upsertHelper = upsertHelper<OccurrenceEntity>("occurrences", columns) { it.values() }

    suspend fun insert(occurrence: OccurrenceEntity) {
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, occurrence, 13.toByte()))
    }

    suspend fun upsert(occurrence: OccurrenceEntity) {
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, occurrence, 8.toByte()))
    }

    suspend fun getById(id: String): OccurrenceEntity? = QueryFlows.perform(db, true, false, DatabaseTask(id, 19)) as OccurrenceEntity?

    /** Every occurrence of the household; emits again after each write to occurrences. */
    fun observeByHousehold(householdId: String): Flow<List<OccurrenceEntity>> =
        QueryFlows.observe(db, arrayOf("occurrences"), DatabaseTask(householdId, 22)) as Flow<List<OccurrenceEntity>>

    suspend fun deleteById(id: String) {
        QueryFlows.perform(db, false, true, DatabaseTask(id, 20))
    }

    /** Drops the household's rows that came from the server; rows still only local stay. */
    suspend fun deleteRemote(householdId: String) {
        QueryFlows.perform(db, false, true, DatabaseTask(householdId, 21))
    }

    /** Drops a task's rows on or after [fromDate] (all of them when null): a delete of "following" or "all". */
    suspend fun deleteTaskRows(taskId: String, fromDate: String?) {
        // Each ? is bound separately, so fromDate is passed twice. When it is null, "? IS NULL"
        // holds and every row of the task goes. Otherwise dates compare as text, which follows
        // date order only for yyyy-MM-dd strings.
        QueryFlows.perform(db, false, true) { c ->
            c.write("DELETE FROM occurrences WHERE taskId = ? AND (? IS NULL OR date >= ?)", taskId, fromDate, fromDate)
        }
    }
}
