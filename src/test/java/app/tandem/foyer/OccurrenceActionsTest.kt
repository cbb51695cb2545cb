/*
 * Exercises what can be done to a single occurrence from the main activity: completing it and
 * undoing, completing while offline, comments, checklist lines, attachments, and scoped deletion
 * with undo. Each test logs in and seeds tasks through the app's API client, then drives the
 * launched screen. It checks the results against the backend, the local occurrence store, and the
 * pending-operation outbox. Polling uses a predicate, because many of the checks read the backend
 * or the database and not the rendered text.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import android.content.Intent
import org.robolectric.Shadows
import unnamed.AgendaSyncCoroutine
import unnamed.ChecklistItem
import unnamed.UploadResult
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** The occurrence actions, through the main activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OccurrenceActionsTest {
    private val server = BackendServer().start()

    @After fun tearDown() = server.stop()

    /**
     * Retries the check for up to 300 rounds of settle(0.1) and fails with the screen dump if it
     * never holds.
     */
    private fun Screen.waitFor(check: () -> Boolean) {
        repeat(300) {
            if (check()) return
            settle(0.1)
        }
        throw AssertionError("never happened:\n$this")
    }

    @Test fun aRowsDoneOffersUndoAndOfflineWaitsInTheOutbox() {
        System.setProperty("foyer.api.url", server.url)
        val app = RuntimeEnvironment.getApplication() as AgendaApplication
        val api = app.container.apiClient.service
        val id = runBlocking {
            api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Vacuum"), "date" to JsonPrimitive(LocalDate.now().toString())))).body()!!.id
        }
        fun status() = runBlocking { api.getOccurrence("h1", id).body()!!.status.toString() }
        // Lists queued outbox operations as "TYPE occurrenceId", so one queued completion reads,
        // for example, "COMPLETE <id>".
        fun outbox() = runBlocking { app.container.database.pendingOperationDao.all().map { it.type + " " + it.occurrenceId } }

        val screen = Screen.launch()
        screen.waitFor { screen.find("Done").isNotEmpty() }
        screen.tap("Done")
        // The done snackbar's text starts with the task title in curly quotes; the Undo tapped
        // next belongs to it.
        screen.waitFor { screen.tree().all().any { it.type == "snackbar" && it.text().startsWith("“Vacuum” done") } }
        assertEquals("DONE", status())
        screen.tap("Undo")
        screen.waitFor { status() == "TODO" }
        // Undoing must also dismiss the snackbar, and not only restore the status.
        assertEquals(emptyList<Any>(), screen.tree().all().filter { it.type == "snackbar" })

        // With the backend down, completing cannot reach the server, so it must wait in the outbox
        // while the row already shows checked.
        server.stop()
        screen.tap("Done")
        screen.waitFor { screen.find("Undo").isNotEmpty() }
        assertEquals(listOf("COMPLETE $id"), outbox())
        assertEquals(true, screen.find("Done").single().get("checked"))
        server.start()
        // Running a sync once the backend is back drains the outbox and applies the completion on
        // the server.
        runBlocking { app.container.repository.sync() }
        assertEquals(emptyList<Any>(), outbox())
        assertEquals("DONE", status())
    }

    @Test fun theOccurrencePanelDeletesWithAScopeCommentsAndKeepsAChecklist() {
        System.setProperty("foyer.api.url", server.url)
        val app = RuntimeEnvironment.getApplication() as AgendaApplication
        val api = app.container.apiClient.service
        val today = LocalDate.now()
        val first = runBlocking {
            api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
            // Makes a weekly series on today's weekday, using the first two letters of the day
            // name, for example MONDAY becomes MO.
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Vacuum"), "date" to JsonPrimitive(today.toString()),
                "freq" to JsonPrimitive("WEEKLY"), "byWeekday" to JsonArray(listOf(JsonPrimitive(today.dayOfWeek.name.take(2))))))).body()!!.id
        }
        // Builds next week's occurrence id the same way as today's: the series prefix, a dash, and
        // the date seven days on without dashes.
        val next = first.substringBeforeLast('-') + "-" + today.plusDays(7).toString().replace("-", "")
        fun rows() = runBlocking { app.container.database.occurrenceDao.observeByHousehold("h1").first().size }
        val screen = Screen.launch()
        // Waits until the local store holds five occurrences of the series before acting on one.
        screen.waitFor { rows() == 5 }

        screen.go("task/$next")
        screen.waitFor { screen.find("Delete").isNotEmpty() }
        screen.type("Comment", "Fait demain")
        screen.tap("Send")
        screen.waitFor { screen.find("Ana: Fait demain").isNotEmpty() }
        // The comment is checked on the backend after it shows in the panel, then it is deleted
        // through its confirm dialog.
        assertEquals(1, runBlocking { api.getComments("h1", next).body()!!.size })
        screen.tap("Delete this comment")
        screen.tap("Delete comment")
        screen.waitFor { screen.find("Ana: Fait demain").isEmpty() }

        screen.type("New checklist item", "Sacs jaunes")
        screen.tap("Add to checklist")
        screen.waitFor { screen.find("Sacs jaunes").isNotEmpty() }
        assertEquals(false, screen.element("Sacs jaunes").get("checked"))
        screen.tap("Sacs jaunes")
        // Tapping the line toggles it, and the test polls the backend until that single item is
        // marked done.
        screen.waitFor { runBlocking { (api.getOccurrence("h1", next).body()!!.checklist!!.single() as ChecklistItem).done } }

        // Uploads a small text file to next week's occurrence outside the UI; the panel is then
        // expected to list it.
        val upload = AgendaSyncCoroutine("Sacs\n".toByteArray(), app.container.attachmentRepository, "liste.txt", "text/plain", next)
        assertEquals(UploadResult.OK, runBlocking { upload.invoke(null) })
        screen.waitFor { screen.find("liste.txt").isNotEmpty() }
        screen.tap("liste.txt")
        val view = Shadows.shadowOf(app).nextStartedActivity
        // Masking the flags isolates the read-grant bit, so other flags on the intent do not
        // affect the check.
        assertEquals(listOf(Intent.ACTION_VIEW, "app.tandem.foyer.attachments", Intent.FLAG_GRANT_READ_URI_PERMISSION),
            listOf(view.action, view.data!!.authority, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION))
        assertEquals("Sacs\n", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())

        screen.tap("Delete")
        // The delete dialog must offer exactly these four text choices, in this order.
        assertEquals(listOf("This occurrence", "This and following occurrences", "All occurrences", "Cancel"),
            screen.tree().all().filter { it.type == "dialog" }.single().all().filter { it.type == "text" }.map { it.text() })
        screen.tap("This and following occurrences")
        // Deleting next week's occurrence and those after it leaves one local row, today's, and
        // puts one entry in the backend trash.
        screen.waitFor { rows() == 1 && screen.find("Undo").isNotEmpty() }
        assertEquals(1, runBlocking { api.getTrash("h1").body()!!.size })
        screen.tap("Undo")
        // Undo brings back all five rows and empties the trash.
        screen.waitFor { rows() == 5 }
        assertEquals(0, runBlocking { api.getTrash("h1").body()!!.size })
    }
}
