/*
 * Runs fetchOccurrenceSummary, restoreTrashEntry, fetchSchedule and fetchHistory against a
 * BackendServer on an ephemeral port, through the repository of an AppContainer built on the
 * Robolectric application. Before each test, setUp points the "api" preferences at the server,
 * signs in as Ana and refreshes households, so every call below is made signed in to household h1.
 * Tests make their data with direct service calls and read it back through the top-level
 * functions, comparing whole result objects. tearDown closes the database before stopping the
 * server.
 */
package unnamed

import android.app.Application
import backend.BackendServer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** FetchAgendaCoroutine.kt's calls, through the repository that AppContainer builds, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchAgendaTest {
    /**
     * Started as the field is built, so server.url is ready in setUp. JUnit makes a new instance
     * for each test, so each test gets its own server.
     */
    private val server = BackendServer().start()
    private lateinit var container: AppContainer
    /**
     * A getter, not a stored value, because container is lateinit and is only set in setUp.
     */
    private val api get() = container.apiClient.service
    private val today = LocalDate.now()

    @Before fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // clear drops what an earlier test left in these preferences. commit writes synchronously,
        // so the URL is stored before the container is built on the next line.
        context.getSharedPreferences("api", 0).edit().clear().putString(ApiClient.KEY_BASE_URL, server.url).commit()
        container = AppContainer(context)
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        container.repository.refreshHouseholds()
        // Makes runBlocking, and so setUp, return Unit, because JUnit needs test methods that
        // return nothing.
        Unit
    }

    @After fun tearDown() {
        container.database.close()
        server.stop()
    }

    /**
     * Creates a task in h1 whose rule holds the title plus the given fields. Returns the
     * occurrence BackendServer answers with, which is the task's first date.
     */
    private suspend fun task(vararg fields: Pair<String, JsonElement>): OccurrenceDto =
        api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Poubelles"), *fields))).body

    @Test fun occurrenceDetailReadsTitleCommentsChecklistCategoryAndPriority() = runBlocking {
        val o = task("date" to JsonPrimitive(today.toString()), "categoryId" to JsonPrimitive("c1"), "priority" to JsonPrimitive("HIGH"))
        api.addComment("h1", o.id, CreateCommentRequest("Fait"))
        val item = api.addChecklistItem("h1", o.id, AddChecklistItemRequest("Sacs")).body.checklist.single()
        // c1 is the seed category Ménage. The comment count is 1, and the checklist holds the one
        // item as the server returned it.
        assertEquals(OccurrenceSummary("Poubelles", today, 1, listOf(item), "Ménage", TaskPriority.HIGH),
            fetchOccurrenceSummary(container.repository, o.id))
    }

    @Test fun restoreFromTrashRefreshesTheOccurrencesAndMapsFailures() = runBlocking {
        val o = task("date" to JsonPrimitive(today.toString()))
        api.deleteOccurrence("h1", o.id, "this")
        val trashId = api.getTrash("h1").body.single().id
        assertEquals(ActionSuccess, restoreTrashEntry(container.repository, trashId))
        // The restored occurrence must also be back in the local database, not only on the server.
        assertEquals(o.id, container.database.getOccurrenceDao().getById(o.id)?.id)
        // The first restore removed the trash entry, so a second gets a 404, which is expected as
        // ActionNotFound.
        assertEquals(ActionNotFound, restoreTrashEntry(container.repository, trashId))
        container.apiClient.session.clear()
        // With the session cleared, no token is sent. BackendServer answers 401 "Sign-in
        // required", and the test expects that message passed through.
        assertEquals(ActionError("Sign-in required"), restoreTrashEntry(container.repository, trashId))
        server.stop()
        // With the server stopped, the call cannot connect at all.
        assertEquals(ActionNetworkError, restoreTrashEntry(container.repository, trashId))
    }

    @Test fun seriesScheduleReadsTheRuleAndAssignment() = runBlocking {
        val o = task("date" to JsonPrimitive("2026-12-14"), "freq" to JsonPrimitive("WEEKLY"), "interval" to JsonPrimitive(2),
            "byWeekday" to JsonArray(listOf(JsonPrimitive("MO"), JsonPrimitive("TH"))), "assigneeIds" to JsonArray(listOf(JsonPrimitive("u2"))))
        val fixed = JsonObject(mapOf("mode" to JsonPrimitive("FIXED"), "memberIds" to JsonArray(listOf(JsonPrimitive("u2")))))
        // Interval 2 and weekdays MO, TH come back from the rule. The assignment is the FIXED one
        // that BackendServer builds from assigneeIds when the create sent none.
        assertEquals(Schedule(o.seriesId, LocalDate.of(2026, 12, 14), null, 2, "WEEKLY", listOf("MO", "TH"), null, fixed),
            fetchSchedule(container.repository, o.seriesId))
    }

    @Test fun seriesHistoryTellsDoneFromSkippedAndCountsWhoDidIt() = runBlocking {
        val o = task("date" to JsonPrimitive(today.minusDays(3).toString()), "freq" to JsonPrimitive("DAILY"))
        api.completeOccurrence("h1", o.id)
        val history = fetchHistory(container.repository, o.seriesId)!!
        // History is listed newest first, so the last entry is the oldest day, three days back.
        // That is the occurrence completeOccurrence marked done, and it counts once for Ana.
        assertEquals(HistoryEntry(today.minusDays(3), true, false, null), history.entries.last())
        assertEquals(HistoryEntry(today.minusDays(2), false, true, null), history.entries[history.entries.size - 2])
        assertEquals(listOf(CountEntry("Ana", 1)), history.counts)
        // An unknown series gets a 404, which the test expects as null.
        assertEquals(null, fetchHistory(container.repository, "nope"))
    }
}
