package unnamed

/** The pending_operations table: changes made offline, waiting to be sent. */
class PendingOperationDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = insertBinder<PendingOperation>("pending_operations",
        listOf("id", "householdId", "type", "occurrenceId", "payload", "idempotencyKey", "createdAt", "attempts")) {
        listOf(it.id, it.householdId, it.type, it.occurrenceId, it.payload, it.idempotencyKey, it.createdAt, it.attempts)
    }

    /** Stores the operation; an id of 0 lets the database pick one. Returns the row id, or -1 when no row was added. */
    suspend fun insert(operation: PendingOperation): Long =
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, operation, 12.toByte())) as Long

    /** The queue in the order it was made. */
    suspend fun all(): List<PendingOperation> = QueryFlows.perform(db, true, false) { c ->
        c.rows("SELECT * FROM pending_operations ORDER BY id") {
            // These columns are read with !!, so a null in any of them throws. attempts is stored
            // as a long and read back as an Int.
            PendingOperation(long("id")!!, str("householdId")!!, str("type")!!, str("occurrenceId"), str("payload")!!,
                str("idempotencyKey")!!, str("createdAt")!!, long("attempts")!!.toInt())
        }
    } as List<PendingOperation>

    suspend fun incrementAttempts(id: Long) {
        QueryFlows.perform(db, false, true, WorkTaskFunction(id, 4))
    }

    suspend fun delete(id: Long) {
        QueryFlows.perform(db, false, true, WorkTaskFunction(id, 5))
    }

    /** Points the queued operations on the local occurrence or shopping item [from] at its id on the backend. */
    suspend fun retarget(from: String, to: String) {
        // Every queued row carrying the local id moves to the backend id. Rows with other ids are
        // untouched.
        QueryFlows.perform(db, false, true) { c -> c.write("UPDATE pending_operations SET occurrenceId = ? WHERE occurrenceId = ?", to, from) }
    }

    /** Drops the queued operations on the occurrence [occurrenceId]. */
    suspend fun deleteFor(occurrenceId: String) {
        // Operations on other occurrences are untouched.
        QueryFlows.perform(db, false, true) { c -> c.write("DELETE FROM pending_operations WHERE occurrenceId = ?", occurrenceId) }
    }
}
