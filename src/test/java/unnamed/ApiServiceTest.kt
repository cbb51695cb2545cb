/*
 * Calls each ApiService endpoint against a BackendServer while signed in, and checks what the
 * server returns. Most tests start from weeklyTask, a Monday-and-Thursday series. dates() lists
 * that series' occurrences over two weeks, so deleting, restoring and editing show up as changes
 * to one date list. Other tests cover comments and checklists, shopping, quick add, attachments,
 * error reports and push tokens. They also cover recurrence preview, activity and notifications,
 * series history, absences and templates.
 */
package unnamed

import android.app.Application
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The backend API's endpoints, each through the program's ApiService client against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {
    private val server = BackendServer().start()
    private lateinit var api: ApiService

    /**
     * Every test starts signed in. The trailing Unit gives the method the void return JUnit
     * expects.
     */
    @Before fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("api", 0).edit().clear().putString(ApiClient.KEY_BASE_URL, server.url).commit()
        api = ApiClient(context).service
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        Unit
    }

    @After fun tearDown() = server.stop()

    /** A weekly task on Mondays and Thursdays from Monday 2026-12-14. */
    private suspend fun weeklyTask(): OccurrenceDto = api.createTask("h1", "key-1", RecurrenceRule(mapOf<String, JsonElement>(
        "title" to JsonPrimitive("Poubelles"), "date" to JsonPrimitive("2026-12-14"), "freq" to JsonPrimitive("WEEKLY"),
        "interval" to JsonPrimitive(1), "byWeekday" to JsonArray(listOf(JsonPrimitive("MO"), JsonPrimitive("TH")))))).body

    /**
     * Lists up to 500 occurrences over the series' first two weeks with the list view, keeping
     * only their dates.
     */
    private suspend fun dates() = api.occurrences("h1", "list", "2026-12-14", "2026-12-27", 500).body.map { it.date }

    @Test fun weeklyTaskGivesOccurrencesThatCompleteAndReopen() = runBlocking {
        val first = weeklyTask()
        assertTrue(first.isRecurring)
        // Interval 1 on MO and TH over two weeks gives four dates: Monday, Thursday, then the next
        // Monday and Thursday.
        assertEquals(listOf("2026-12-14", "2026-12-17", "2026-12-21", "2026-12-24"), dates())
        val done = api.completeOccurrence("h1", first.id).body
        assertEquals("DONE", done.status)
        assertEquals("TODO", api.reopenOccurrence("h1", first.id).body.status)
    }

    @Test fun deleteThisOccurrenceAndRestoreItFromTrash() = runBlocking {
        val first = weeklyTask()
        // Scope "this" removes only the first occurrence and leaves three dates. The trash entry
        // records its occurrenceId, and restoring it brings all four back and empties the trash.
        assertEquals(204, api.deleteOccurrence("h1", first.id, "this").code())
        assertEquals(listOf("2026-12-17", "2026-12-21", "2026-12-24"), dates())
        val trash = api.getTrash("h1").body
        assertEquals(listOf(first.id), trash.map { it.occurrenceId })
        assertTrue(api.restoreTrashItem("h1", trash[0].id).isSuccessful)
        assertEquals(4, dates().size)
        assertTrue(api.getTrash("h1").body.isEmpty())
    }

    @Test fun deleteFollowingEndsTheSeries() = runBlocking {
        weeklyTask()
        // Querying the third date alone returns its single occurrence. Deleting it with scope
        // "following" keeps only the two dates before it.
        val third = api.occurrences("h1", "list", "2026-12-21", "2026-12-21", 500).body.single()
        api.deleteOccurrence("h1", third.id, "following")
        assertEquals(listOf("2026-12-14", "2026-12-17"), dates())
    }

    @Test fun commentAndChecklistItemOnAnOccurrence() = runBlocking {
        val first = weeklyTask()
        assertEquals("Ana", api.addComment("h1", first.id, CreateCommentRequest("Fait demain")).body.authorName)
        assertEquals(listOf("Fait demain"), api.getComments("h1", first.id).body.map { it.text })
        // The checklist holds untyped elements, so the single item is cast to ChecklistItem. The
        // same applies to attachments below.
        val item = api.addChecklistItem("h1", first.id, AddChecklistItemRequest("Sacs jaunes")).body.checklist.single() as ChecklistItem
        // An update that sets only done changes that flag and keeps the text. The occurrence's
        // commentCount then counts the one comment.
        val updated = api.updateChecklistItem("h1", first.id, item.id, ChecklistItemUpdate(done = true)).body
        assertEquals(listOf(ChecklistItem(item.id, "Sacs jaunes", true)), updated.checklist)
        assertEquals(1, api.getOccurrence("h1", first.id).body.commentCount)
    }

    @Test fun shoppingItemIsAddedAndMarkedDone() = runBlocking {
        val item = api.addShoppingItem("h1", CreateShoppingItemRequest("Lait", "2 L")).body
        // The aisle is left null here. The server records the signed-in user u1 as doneById, and
        // the list returns exactly the updated item.
        val done = api.updateShoppingItem("h1", item.id, ShoppingUpdateRequest(true, null, 2)).body
        assertTrue(done.done)
        assertEquals("u1", done.doneById)
        assertEquals(listOf(done), api.getShoppingItems("h1").body)
    }

    @Test fun quickAddReadsDayAndTime() = runBlocking {
        // Quick add parses the sentence. "demain" moves the date one day past the given reference
        // date, and "18h30" becomes startMinute 18*60+30 = 1110. Both are removed from the title.
        val task = api.createQuickTask("h1", "k-2", QuickAddRequest("Sortir le chien demain 18h30", "2026-12-14")).body
        assertEquals("Sortir le chien", task.title)
        assertEquals("2026-12-15", task.date)
        assertEquals(18 * 60 + 30, task.startMinute)
    }

    @Test fun attachmentIsUploadedAndDownloaded() = runBlocking {
        val first = weeklyTask()
        // The part goes out as form field "file" named liste.txt with text/plain content. use
        // closes the download body after it is read.
        val part = MultipartBody.Part.createFormData("file", "liste.txt", "pain, lait".toRequestBody("text/plain".toMediaType()))
        val attachment = api.uploadAttachment("h1", first.id, part).body.attachments.single() as Attachment
        assertEquals("liste.txt", attachment.name)
        assertEquals("pain, lait", api.downloadAttachment("h1", attachment.id).body.use { it.string() })
    }

    @Test fun clientErrorAndPushTokenReachTheServer() = runBlocking {
        assertTrue(api.reportClientError(ClientErrorReport("boom", "at Main")).isSuccessful)
        // The server keeps the raw JSON value, so toString includes the quotes that trim strips.
        assertEquals("boom", server.clientErrors.single()["message"].toString().trim('"'))
        api.registerPushToken(PushTokenRequest("tok-1"))
        assertEquals(setOf("tok-1"), server.users[0].pushTokens)
    }

    @Test fun previewAndEditFollowingOccurrences() = runBlocking {
        // DAILY with interval 2 keeps every second day from the start date, so the first three
        // previewed dates are two days apart.
        val rule = RecurrenceRule(mapOf("freq" to JsonPrimitive("DAILY"), "interval" to JsonPrimitive(2), "date" to JsonPrimitive("2026-12-14")))
        assertEquals(listOf("2026-12-14", "2026-12-16", "2026-12-18"), api.previewRecurrence("h1", rule).body.take(3).map { it.date })
        weeklyTask()
        val third = api.occurrences("h1", "list", "2026-12-21", "2026-12-21", 500).body.single()
        // Scope "following" applies the new title from the chosen occurrence on. The two earlier
        // occurrences keep Poubelles and the last two read Compost.
        api.updateOccurrence("h1", third.id, "following", RecurrenceRule(mapOf("title" to JsonPrimitive("Compost"))))
        assertEquals(listOf("Poubelles", "Poubelles", "Compost", "Compost"), api.occurrences("h1", "list", "2026-12-14", "2026-12-27", 500).body.map { it.title })
    }

    @Test fun othersActionsShowInActivityAndNotifications() = runBlocking {
        val first = weeklyTask()
        // Switching to the second member makes the completion someone else's. Activity then lists
        // completed before created. Back as the first user, one unread notification carries the
        // task title.
        api.logout(RefreshTokenRequest(""))
        api.login(LoginRequest("ben@foyer.test", "foyer-demo"))
        api.completeOccurrence("h1", first.id)
        assertEquals(listOf("completed", "created"), api.activity("h1", null, 50).body.items.map { it.kind })
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        val notifications = api.notifications("h1", null, 20).body
        assertEquals(1, notifications.unread)
        assertEquals("Poubelles", (notifications.items.single() as NotificationItem).title)
    }

    @Test fun seriesHistoryCountsWhoDidIt() = runBlocking {
        // The daily series starts two days before today in UTC, and one occurrence is completed.
        // The history holds three entries: two SKIPPED and one DONE. The counts credit the
        // completer once.
        val first = api.createTask("h1", "k-3", RecurrenceRule(mapOf("title" to JsonPrimitive("Plantes"), "freq" to JsonPrimitive("DAILY"),
            "date" to JsonPrimitive(java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(2).toString())))).body
        api.completeOccurrence("h1", first.id)
        val history = api.getSeriesHistory("h1", first.seriesId).body
        assertEquals(listOf("SKIPPED", "SKIPPED", "DONE"), history.entries.map { it.status })
        assertEquals(listOf(SeriesCount("Ana", 1)), history.counts)
    }

    @Test fun absenceIsCreatedListedAndDeleted() = runBlocking {
        val absence = api.createAbsence("h1", CreateAbsenceRequest("u2", "2026-12-20", "2026-12-27")).body
        assertEquals(listOf(absence), api.getAbsences("h1").body)
        // An end date earlier than the start date is refused with 400.
        assertEquals(400, api.createAbsence("h1", CreateAbsenceRequest("u2", "2026-12-27", "2026-12-20")).code())
        api.deleteAbsence("h1", absence.id)
        assertTrue(api.getAbsences("h1").body.isEmpty())
    }

    @Test fun templateIsAppliedOnADate() = runBlocking {
        val template = api.getTemplates("h1").body.first()
        assertEquals("Vitres", (template.items[1] as TemplateItem).title)
        // The first template item lands on the given date and the second on the following day.
        val created = api.applyTemplate("h1", template.id, ApplyTemplateRequest("2026-12-19")).body
        assertEquals(listOf("2026-12-19" to "Aspirateur", "2026-12-20" to "Vitres"), created.map { it.date to it.title })
    }
}
