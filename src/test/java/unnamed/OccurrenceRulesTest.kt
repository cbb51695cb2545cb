/*
 * Exercises the repository's occurrence actions against a BackendServer, through the
 * AgendaApplication's own container. The server's URL goes into the system property foyer.api.url
 * as the field is built, ahead of getContainer in signIn. Each test sets up state through service
 * calls or the repository. It then compares the local rows (occurrenceDao, pendingOperationDao)
 * with what the server answers.
 */
package unnamed

import app.tandem.foyer.AgendaApplication
import backend.BackendServer
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The occurrence actions' rules: the outbox's order, delete scopes, restore, refusals, comments, checklist. */
@RunWith(RobolectricTestRunner::class)
class OccurrenceRulesTest {
    private val server = BackendServer().start().also { System.setProperty("foyer.api.url", it.url) }
    private lateinit var container: AppContainer
    private val repository get() = container.repository
    private val api get() = container.apiClient.service
    private val today = LocalDate.now()

    @Before fun signIn() = runBlocking {
        container = (RuntimeEnvironment.getApplication() as AgendaApplication).getContainer()
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        repository.refreshHouseholds()
        Unit
    }

    @After fun tearDown() = server.stop()

    /**
     * Creates a task dated today in h1, then refreshes so its occurrences are in the local rows.
     * JsonArray values pass through as they are; any other value is sent as its string.
     */
    private suspend fun task(title: String, vararg more: Pair<String, Any>): String {
        val fields = mapOf("title" to JsonPrimitive(title), "date" to JsonPrimitive(today.toString())) +
            more.associate { (k, v) -> k to (v as? JsonArray ?: JsonPrimitive(v.toString())) }
        val id = api.createTask("h1", null, RecurrenceRule(fields)).body()!!.id
        repository.refresh()
        return id
    }

    /**
     * The sorted dates of the local h1 rows with this title; rows with no date are skipped. ISO
     * yyyy-mm-dd strings sort in date order.
     */
    private suspend fun dates(title: String) =
        container.database.occurrenceDao.observeByHousehold("h1").first().filter { it.title == title }.mapNotNull { it.date }.sorted()

    private suspend fun status(id: String) = api.getOccurrence("h1", id).body()!!.status.toString()

    @Test fun aDoneOnATaskNotSentYetFollowsItsCreateAndARefusedOnePutsTheRowBack() = runBlocking {
        server.stop()
        TaskCreateWorker(repository, TaskDraft("Pain", date = today), 0.toByte()).invoke(null)
        val local = container.database.occurrenceDao.observeByHousehold("h1").first().single().id
        assertEquals(true, repository.complete(local))
        // With the server stopped, the create and the complete both stay queued, the CREATE first.
        assertEquals(listOf("CREATE", "COMPLETE"), container.database.pendingOperationDao.all().map { it.type })

        server.start()
        // Once the server is back, sync sends both. The row, now under an id the server knows, is
        // DONE both locally and on the server.
        assertEquals(SyncOutcome.Success, repository.sync())
        val sent = container.database.occurrenceDao.observeByHousehold("h1").first().single()
        assertEquals("DONE" to "DONE", sent.status to status(sent.id))
        assertEquals(emptyList<Any>(), container.database.pendingOperationDao.all())

        container.database.occurrenceDao.upsert(sent.copy(id = "gone-20250101", status = "TODO"))
        assertEquals(false, repository.complete("gone-20250101"))
        assertEquals("TODO", repository.row("gone-20250101")!!.status)
        assertEquals(emptyList<Any>(), container.database.pendingOperationDao.all())
    }

    @Test fun deleteTakesOnlyTheScopesThatApplyAndRestoreBringsTheDaysBack() = runBlocking {
        val once = task("Impôts")
        // A one-off task has no following occurrences, so the test expects FOLLOWING refused with
        // no message.
        assertEquals(ActionError(null), repository.delete(once, EditScope.FOLLOWING))
        // The weekday code is the first two letters of today's DayOfWeek name; for example,
        // TUESDAY gives TU.
        val weekly = task("Vacuum", "freq" to "WEEKLY", "byWeekday" to JsonArray(listOf(JsonPrimitive(today.dayOfWeek.name.take(2)))))
        val next = dates("Vacuum")[1]
        // An occurrence id is the task id, a dash and the date without dashes, as BackendServer
        // builds it. For example, t2 on 2026-12-14 gives t2-20261214.
        val nextId = repository.row(weekly)!!.taskId + "-" + next.replace("-", "")

        // Deleting from the second date onwards leaves only today's occurrence. This holds at
        // once, and again after a refresh, since BackendServer moves the task's until to the day
        // before.
        assertEquals(ActionSuccess, repository.delete(nextId, EditScope.FOLLOWING))
        assertEquals(listOf(today.toString()), dates("Vacuum"))
        repository.refresh()
        assertEquals(listOf(today.toString()), dates("Vacuum"))
        // The following delete makes exactly one trash entry.
        assertEquals(1, api.getTrash("h1").body()!!.size)

        // Restore puts the earlier until back, and the local rows show five weekly dates again.
        assertEquals(ActionSuccess, repository.restore(nextId))
        assertEquals(5, dates("Vacuum").size)
        assertEquals(ActionSuccess, repository.delete(once, EditScope.THIS))
        assertEquals(emptyList<String>(), dates("Impôts"))
    }

    @Test fun commentsChecklistAndTheUploadLimit() = runBlocking {
        val id = task("Poubelles")
        assertEquals(true, repository.addComment(id, "Fait demain"))
        api.login(LoginRequest("ben@foyer.test", "foyer-demo"))
        repository.addComment(id, "Merci")
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        val comments = repository.comments(id)!!
        assertEquals(listOf("Fait demain", "Merci"), comments.map { it.text })
        // The second comment was written as Ben. Back as Ana, deleting it gets BackendServer's 403
        // message, while her own comment can be deleted.
        assertEquals(ActionError("Not your comment"), repository.deleteComment(comments[1].id))
        assertEquals(ActionSuccess, repository.deleteComment(comments[0].id))

        assertEquals(true, repository.addChecklistItem(id, "Sacs jaunes"))
        // The item is read from the local row, not from the server.
        val item = repository.row(id)!!.toOccurrence().checklist.single() as ChecklistItem
        assertEquals(false, item.done)
        assertEquals(true, repository.setChecklistItemDone(id, item.id, true))
        assertEquals(true, (api.getOccurrence("h1", id).body()!!.checklist!!.single() as ChecklistItem).done)
        assertEquals(true, repository.deleteChecklistItem(id, item.id))
        // Once the last item is gone, the row's checklist column is the empty JSON array.
        assertEquals("[]", repository.row(id)!!.checklist)
        // 10 × 1024 × 1024 + 1 = 10485761 bytes, one byte over 10 MiB, so TOO_LARGE is expected.
        assertEquals(UploadResult.TOO_LARGE, AgendaSyncCoroutine(ByteArray(10 * 1024 * 1024 + 1), container.attachmentRepository, "grand.bin", "application/octet-stream", id).invoke(null))
    }
}
