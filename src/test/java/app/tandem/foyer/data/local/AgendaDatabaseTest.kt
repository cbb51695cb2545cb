/*
 * Checks the local database directly: every DAO's reads and writes, flow re-emission, ordering and
 * deletion rules, attempt counting on pending operations, and the migration chain from version 1
 * to 7. Each test opens "agenda.db" through open(), which keeps the instance so @After closes it.
 * The query helper runs raw SQL on a connection and joins each row's columns with "|". The
 * migration tests first build a version 1 file by hand with SQLiteDatabase.
 */
package app.tandem.foyer.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CategoryRow
import unnamed.DatabaseConnection
import unnamed.HouseholdEntity
import unnamed.MemberRow
import unnamed.PendingOperation
import unnamed.OccurrenceEntity
import unnamed.ShoppingItemEntity
import unnamed.RoomDatabase

/**
 * A plain Application is configured, so the tests get only a context, not the app's own
 * application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgendaDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * This is set by open() or directly in the missing-migration test, and closed after each test
     * if set.
     */
    private var db: AgendaDatabase? = null

    /**
     * Every open passes the full migration list.
     */
    private fun open(): AgendaDatabase =
        RoomDatabase.build(context, AgendaDatabase::class.java, "agenda.db", *AgendaDatabase.MIGRATIONS).also { db = it }

    @After
    fun close() {
        db?.close()
    }

    /**
     * Null columns become the text "null". The result comes back untyped, hence the cast.
     */
    private fun AgendaDatabase.query(sql: String): List<String> = performBlocking(true, false) { c ->
        val st = (c as DatabaseConnection).prepare(sql)
        val out = ArrayList<String>()
        while (st.step()) out.add((0 until st.getColumnCount()).joinToString("|") { st.getText(it) ?: "null" })
        st.close()
        out
    } as List<String>

    /**
     * Rows from this helper count as local. Tests use copy(isLocal = false) to make server rows.
     */
    private fun occurrence(id: String, household: String = "h1") = OccurrenceEntity(
        id, household, "t-$id", "Title $id", null, null, null, null, "NORMAL", "SHARED", "TODO",
        "2026-12-12", null, 540, 30, "m1", "m1", false, null, false, null, null, 1, true, "[]", "[]", null, null)

    private fun item(id: String, done: Boolean, createdAt: String, doneAt: String? = null) =
        ShoppingItemEntity(id, "h1", "item $id", done, if (done) "m1" else null, createdAt, doneAt, null, "A$id")

    @Test
    fun writesAndReadsEveryTableThenClearsThem() = runBlocking {
        val db = open()
        // A new database starts at user_version 7.
        assertEquals(listOf("7"), db.query("PRAGMA user_version"))
        db.getHouseholdDao().upsert(HouseholdEntity("h1", "Home", "m1"))
        // Positions are given out of order, and observe returns m1 then m2, so members come back
        // sorted by position.
        db.getMemberDao().upsertAll(listOf(MemberRow(1, "m2", "h1", null, "Bo", "#0f0"), MemberRow(0, "m1", "h1", "u1", "Al", "#f00")))
        db.getCategoryDao().upsertAll(listOf(CategoryRow(0, "c1", "h1", "Chores", null)))
        db.getOccurrenceDao().insert(occurrence("o1"))
        // Upsert replaces the whole stored row, as the equality check below shows.
        db.getOccurrenceDao().upsert(occurrence("o1").copy(title = "Renamed", version = 2))
        db.getShoppingItemDao().insert(item("s1", false, "2026-12-01T10:00:00Z"))
        db.getPendingOperationDao().insert(PendingOperation(0, "h1", "CREATE", "o1", "{}", "k1", "2026-12-12T10:00:00Z", 0))

        assertEquals("h1", db.getHouseholdDao().current()!!.id)
        // fetchMember returns the member named by the household's current member id, m1.
        assertEquals("Al", db.getHouseholdDao().fetchMember()!!.displayName)
        assertEquals(listOf("m1", "m2"), db.getMemberDao().observe("h1").first().map { it.id })
        assertEquals("Chores", db.getCategoryDao().observe("h1").first().single().name)
        val stored = db.getOccurrenceDao().getById("o1")!!
        assertEquals(occurrence("o1").copy(title = "Renamed", version = 2), stored)
        assertEquals(listOf("s1"), db.getShoppingItemDao().observe("h1").first().map { it.id })
        assertEquals(1, db.getPendingOperationDao().all().size)

        // Cleared on the IO dispatcher, off the test's thread.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        for (table in listOf("households", "members", "categories", "occurrences", "pending_operations", "shopping_items")) {
            assertEquals(table, listOf("0"), db.query("SELECT COUNT(*) FROM $table"))
        }
    }

    @Test
    fun upsertAllUpdatesStoredMembersAndAddsNewOnesWhileInsertRejectsAStoredId() = runBlocking {
        val db = open()
        db.getMemberDao().upsertAll(listOf(MemberRow(0, "m1", "h1", "u1", "Al", "#f00")))
        // m1 is updated in name and position (now 2), m2 is added at 1, so m2 is listed first.
        db.getMemberDao().upsertAll(listOf(MemberRow(1, "m2", "h1", null, "Bo", "#0f0"), MemberRow(2, "m1", "h1", "u1", "Alice", "#f00")))
        assertEquals(listOf("m2|Bo", "m1|Alice"), db.getMemberDao().observe("h1").first().map { "${it.id}|${it.displayName}" })

        db.getOccurrenceDao().insert(occurrence("o1"))
        // Inserting a stored id throws SQLException, and the stored row keeps its original title.
        val failure = runCatching { db.getOccurrenceDao().insert(occurrence("o1").copy(title = "Again")) }.exceptionOrNull()
        assertTrue(failure is android.database.SQLException)
        assertEquals("Title o1", db.getOccurrenceDao().getById("o1")!!.title)
    }

    @Test
    fun occurrencesFlowEmitsAgainAfterInsert() = runBlocking {
        val db = open()
        val seen = Channel<List<OccurrenceEntity>>(Channel.UNLIMITED)
        // The unlimited channel means sends never suspend. The flow first emits the current, empty
        // state.
        val job = launch(Dispatchers.IO) { db.getOccurrenceDao().observeByHousehold("h1").collect { seen.send(it) } }
        assertEquals(emptyList<OccurrenceEntity>(), seen.receive())
        db.getOccurrenceDao().insert(occurrence("o1"))
        // The insert must cause a second emission within ten seconds.
        assertEquals(listOf("o1"), withTimeout(10_000) { seen.receive() }.map { it.id })
        // Cancelling the collector lets runBlocking finish, since it waits for its children.
        job.cancel()
    }

    @Test
    fun refreshDropsServerOccurrencesButKeepsUnsentLocalOnes() = runBlocking {
        val dao = open().getOccurrenceDao()
        dao.insert(occurrence("local"))
        dao.insert(occurrence("server").copy(isLocal = false))
        dao.insert(occurrence("elsewhere", "h2").copy(isLocal = false))
        // Only non-local rows of h1 are removed. The same kind of row in h2 is untouched.
        dao.deleteRemote("h1")
        assertEquals(listOf("local"), dao.observeByHousehold("h1").first().map { it.id })
        assertEquals(listOf("elsewhere"), dao.observeByHousehold("h2").first().map { it.id })
        dao.deleteById("local")
        assertNull(dao.getById("local"))
    }

    @Test
    fun shoppingListPutsOpenItemsFirstAndNewestDoneNext() = runBlocking {
        val dao = open().getShoppingItemDao()
        dao.insert(item("done-old", true, "2026-12-01T08:00:00Z", "2026-12-02T08:00:00Z"))
        dao.insert(item("open-new", false, "2026-12-03T08:00:00Z"))
        dao.insert(item("done-new", true, "2026-12-01T09:00:00Z", "2026-12-05T08:00:00Z"))
        dao.insert(item("open-old", false, "2026-12-01T08:00:00Z"))
        // Open items come first, oldest created first. Done items follow, latest done first.
        assertEquals(listOf("open-old", "open-new", "done-new", "done-old"), dao.observe("h1").first().map { it.id })
        dao.clearDone("h1")
        assertEquals(listOf("open-old", "open-new"), dao.observe("h1").first().map { it.id })
        dao.deleteById("open-old")
        dao.deleteAll("h1")
        assertTrue(dao.observe("h1").first().isEmpty())
    }

    @Test
    fun pendingOperationCountsAttemptsAndIsDeletedOnceSent() = runBlocking {
        val dao = open().getPendingOperationDao()
        // Passing id 0 lets the table assign one, and insert returns it, growing with each row.
        val first = dao.insert(PendingOperation(0, "h1", "CREATE", "o1", "{}", "k1", "2026-12-12T10:00:00Z", 0))
        val second = dao.insert(PendingOperation(0, "h1", "DELETE", "o2", "{}", "k2", "2026-12-12T10:01:00Z", 0))
        assertTrue(second > first)
        dao.incrementAttempts(first)
        dao.incrementAttempts(first)
        // Attempts are counted per operation, and all() lists them by id.
        assertEquals(listOf(2, 0), dao.all().map { it.attempts })
        dao.delete(first)
        assertEquals(listOf(second), dao.all().map { it.id })
    }

    @Test
    fun versionOneDatabaseMigratesToSevenKeepingRows() = runBlocking {
        // The databases folder may not exist yet, so it is created first.
        val v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("agenda.db").apply { parentFile!!.mkdirs() }, null)
        v1.execSQL("CREATE TABLE households (id TEXT NOT NULL, name TEXT NOT NULL, currentMemberId TEXT, PRIMARY KEY(id))")
        v1.execSQL("CREATE TABLE members (id TEXT NOT NULL, householdId TEXT NOT NULL, userId TEXT, displayName TEXT NOT NULL, color TEXT NOT NULL, position INTEGER NOT NULL, PRIMARY KEY(id))")
        v1.execSQL("CREATE TABLE occurrences (id TEXT NOT NULL, householdId TEXT NOT NULL, taskId TEXT NOT NULL, title TEXT NOT NULL, notes TEXT, categoryId TEXT, categoryName TEXT, categoryEmoji TEXT, priority TEXT NOT NULL, visibility TEXT NOT NULL, status TEXT NOT NULL, date TEXT, dueDate TEXT, startMinute INTEGER, durationMinutes INTEGER, assigneeIds TEXT NOT NULL, createdById TEXT NOT NULL, isRecurring INTEGER NOT NULL, seriesId TEXT, syncToCalendar INTEGER NOT NULL, calendarSync TEXT, completedAt TEXT, version INTEGER NOT NULL, PRIMARY KEY(id))")
        v1.execSQL("INSERT INTO households VALUES ('h1', 'Home', 'm1')")
        v1.execSQL("INSERT INTO members VALUES ('m1', 'h1', 'u1', 'Al', '#f00', 0)")
        // The version 1 occurrences table lacks checklist, attachments and isLocal. The migrations
        // must fill in "[]", "[]" and false and keep version 3.
        v1.execSQL("INSERT INTO occurrences VALUES ('o1', 'h1', 't1', 'Old task', NULL, NULL, NULL, NULL, 'NORMAL', 'SHARED', 'TODO', NULL, NULL, NULL, NULL, 'm1', 'm1', 0, NULL, 0, NULL, NULL, 3)")
        // Setting user_version to 1 makes the next open run every migration up to 7.
        v1.version = 1
        v1.close()

        val migrated = open()
        assertEquals(listOf("7"), migrated.query("PRAGMA user_version"))
        assertEquals("Al", migrated.getHouseholdDao().fetchMember()!!.displayName)
        val row = migrated.getOccurrenceDao().getById("o1")!!
        assertEquals(listOf("Old task", "[]", "[]", "false", "3"), listOf(row.title, row.checklist, row.attachments, "${row.isLocal}", "${row.version}"))
        migrated.getShoppingItemDao().insert(item("s1", false, "2026-12-01T10:00:00Z"))
        // Tables that only later versions add must accept writes after migrating.
        migrated.getPendingOperationDao().insert(PendingOperation(0, "h1", "CREATE", "o1", "{}", "k1", "now", 0))

        // The migrated schema is the one a new install creates.
        val schema = "SELECT m.name, p.name, p.type, p.\"notnull\", p.dflt_value, p.pk FROM sqlite_master m, pragma_table_info(m.name) p WHERE m.type = 'table' AND m.name NOT LIKE 'sqlite_%' AND m.name NOT LIKE 'android_%' ORDER BY m.name, p.cid"
        val migratedSchema = migrated.query(schema)
        migrated.close()
        context.deleteDatabase("agenda.db")
        // After the file is deleted, a fresh open builds the schema from scratch. Its columns,
        // types, not-null flags, defaults and keys must match the migrated ones row for row.
        assertEquals(migratedSchema, open().query(schema))
    }

    @Test(expected = IllegalStateException::class)
    fun missingMigrationStepLeavesNoPath() {
        val v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("agenda.db").apply { parentFile!!.mkdirs() }, null)
        v1.version = 1
        v1.close()
        // Dropping the step from version 3 leaves no chain from 1 to 7. The IllegalStateException
        // surfaces on the first query below.
        db = RoomDatabase.build(context, AgendaDatabase::class.java, "agenda.db", *AgendaDatabase.MIGRATIONS.filter { it.startVersion != 3 }.toTypedArray())
        runBlocking { db!!.getHouseholdDao().current() }
    }
}
