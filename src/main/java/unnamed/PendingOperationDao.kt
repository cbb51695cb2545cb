package unnamed

/** The pending_operations table: changes made offline, waiting to be sent. */
class PendingOperationDao(@JvmField val db: StringDao) {
    /** Stores the operation; an id of 0 lets the database pick one. Returns the row id. */
    suspend fun insert(operation: PendingOperation): Long = QueryFlows.perform(db, false, true) { c ->
        c.write("INSERT OR ABORT INTO `pending_operations` (`id`,`householdId`,`type`,`occurrenceId`,`payload`,`idempotencyKey`,`createdAt`,`attempts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
            operation.id, operation.householdId, operation.type, operation.occurrenceId, operation.payload,
            operation.idempotencyKey, operation.createdAt, operation.attempts)
        if (CursorUtils.changes(c as DatabaseConnection) == 0) -1L
        else c.rows("SELECT last_insert_rowid()") { getLong(0) }.first()
    } as Long

    /** The queue in the order it was made. */
    suspend fun all(): List<PendingOperation> = QueryFlows.perform(db, true, false) { c ->
        c.rows("SELECT * FROM pending_operations ORDER BY id") {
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
}
