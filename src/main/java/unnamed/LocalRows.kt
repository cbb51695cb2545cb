/*
 * Defines the row types of the agenda database and the extensions the DAOs use to run statements.
 * bindAll binds values by their type. write and rows prepare a statement, bind it, step it and
 * close it in a finally block. str and long read nullable columns by name. insertBinder and
 * upsertHelper build Room statement adapters, and upsert runs the same insert-then-update directly
 * on a connection.
 */
package unnamed

// The rows of AgendaDatabase's tables, and the statement helpers that the DAOs share.

data class HouseholdEntity(val id: String, val name: String, val currentMemberId: String?)

data class MemberRow(
    val position: Int, val id: String, val householdId: String, val userId: String?,
    val displayName: String, val color: String
) {
    /**
     * Keeps only the id and display name; position, household, user and color are dropped.
     */
    fun toMember() = Member(id, displayName)
}

data class CategoryRow(val position: Int, val id: String, val householdId: String, val name: String, val emoji: String?)

data class OccurrenceEntity(
    val id: String, val householdId: String, val taskId: String, val title: String,
    val notes: String?, val categoryId: String?, val categoryName: String?, val categoryEmoji: String?,
    val priority: String, val visibility: String, val status: String,
    val date: String?, val dueDate: String?, val startMinute: Int?, val durationMinutes: Int?,
    val assigneeIds: String, val createdById: String, val isRecurring: Boolean, val seriesId: String?,
    val syncToCalendar: Boolean, val calendarSync: String?, val completedAt: String?,
    val version: Int, val isLocal: Boolean, val checklist: String, val attachments: String,
    val lastDoneAt: String?, val lastDoneById: String?
)

data class ShoppingItemEntity(
    @JvmField val id: String, @JvmField val householdId: String, @JvmField val text: String, @JvmField val done: Boolean,
    @JvmField val doneById: String?, @JvmField val createdAt: String, @JvmField val doneAt: String?,
    @JvmField val quantity: String?, @JvmField val aisle: String?
)

data class PendingOperation(
    val id: Long, val householdId: String, val type: String, val occurrenceId: String?,
    val payload: String, val idempotencyKey: String, val createdAt: String, val attempts: Int
)

internal fun SQLiteStatementWrapper.bindAll(args: List<Any?>) {
    args.forEachIndexed { i, v ->
        when (v) {
            // SQLite parameters start at 1, so list index i binds to i + 1. A Boolean is stored as
            // 1 or 0. Any Number goes through toLong, which cuts off fractions, so 2.7 binds as 2.
            // Any other type binds as its toString text.
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, v)
            is Boolean -> bindLong(i + 1, if (v) 1L else 0L)
            is Number -> bindLong(i + 1, v.toLong())
            else -> bindText(i + 1, v.toString())
        }
    }
}

/**
 * The receiver must be a DatabaseConnection, or the cast throws ClassCastException. The statement
 * is stepped once, which suits statements that return no rows.
 */
internal fun Any?.write(sql: String, vararg args: Any?) {
    val statement = (this as DatabaseConnection).prepare(sql)
    try {
        statement.bindAll(args.toList())
        statement.step()
    } finally {
        // close runs even when binding or stepping throws, so the statement is released on every
        // path.
        statement.close()
    }
}

internal fun <T> Any?.rows(sql: String, vararg args: Any?, row: SQLiteStatementWrapper.() -> T): List<T> {
    val statement = (this as DatabaseConnection).prepare(sql)
    try {
        statement.bindAll(args.toList())
        val list = ArrayList<T>()
        // step returns false after the last row, and each true row goes through the caller's row
        // lambda. An empty result gives an empty list.
        while (statement.step()) list.add(statement.row())
        return list
    } finally {
        statement.close()
    }
}

/**
 * The column index is looked up by name on every call, and a NULL column gives null instead of
 * calling getText.
 */
internal fun SQLiteStatementWrapper.str(name: String): String? =
    CursorUtils.columnIndex(this, name).let { if (isNull(it)) null else getText(it) }

internal fun SQLiteStatementWrapper.long(name: String): Long? =
    CursorUtils.columnIndex(this, name).let { if (isNull(it)) null else getLong(it) }

/** Room's insert adapter of a table: the row's values bound in the columns' order. */
internal fun <T> insertBinder(table: String, columns: List<String>, values: (T) -> List<Any?>) = object : StatementBinder<T>() {
    override fun createQuery() =
        "INSERT OR ABORT INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${columns.joinToString(",") { "?" }})"

    override fun bind(statement: SQLiteStatementWrapper, entity: T) = statement.bindAll(values(entity))
}

/** Room's upsert adapter of a table whose first column is the key: the insert, and the update of the same row. */
internal fun <T> upsertHelper(table: String, columns: List<String>, values: (T) -> List<Any?>) =
    UpsertHelper(insertBinder(table, columns, values), object : StatementBinder<T>() {
        override fun createQuery() =
            "UPDATE OR ABORT `$table` SET ${columns.drop(1).joinToString(",") { "`$it` = ?" }} WHERE `${columns[0]}` = ?"

        override fun bind(statement: SQLiteStatementWrapper, entity: T) =
            values(entity).let { statement.bindAll(it.drop(1) + it[0]) }
    })

/** Room's upsert: an insert, and on a key conflict an update of the same row. */
internal fun Any?.upsert(table: String, columns: List<String>, values: List<Any?>) {
    // The insert is tried first. Any SQLiteConstraintException it throws, not only one from a
    // duplicate key, leads to the update of the row with that key.
    try {
        write("INSERT OR ABORT INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${columns.joinToString(",") { "?" }})", *values.toTypedArray())
    } catch (e: android.database.sqlite.SQLiteConstraintException) {
        // The values are reordered the same way as in upsertHelper: [id, name, member] binds as
        // [name, member, id].
        write("UPDATE OR ABORT `$table` SET ${columns.drop(1).joinToString(",") { "`$it` = ?" }} WHERE `${columns[0]}` = ?",
            *(values.drop(1) + values[0]).toTypedArray())
    }
}
