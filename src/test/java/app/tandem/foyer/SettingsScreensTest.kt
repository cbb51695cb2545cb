/*
 * Walks through the settings screen and the screens it leads to: reminders, the calendar link,
 * problem reports, absences, history and trash, and logout. Each test signs in and refreshes
 * households against a fresh in-process backend. Tasks are seeded over the API where a test needs
 * them. Results are then read back from the backend's API or its stored reports, from the app's
 * settings state, or from the rendered tree.
 */
package app.tandem.foyer

import android.content.Intent
import backend.BackendServer
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule
import unnamed.ReminderSettings
import unnamed.SharedState

/** Settings, absences, history and trash, through the main activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsScreensTest {
    private val server = BackendServer().start()
    private lateinit var app: AgendaApplication
    private val api get() = app.container.apiClient.service

    @Before fun signIn() {
        System.setProperty("foyer.api.url", server.url)
        app = RuntimeEnvironment.getApplication() as AgendaApplication
        runBlocking { api.login(LoginRequest("ana@foyer.test", "foyer-demo")); app.container.repository.refreshHouseholds() }
    }

    @After fun tearDown() = server.stop()

    private fun Screen.waitFor(text: String): String {
        repeat(300) {
            if (toString().contains(text)) return toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed:\n$this")
    }

    /**
     * Creates a one-off task on the given date starting at minute 600, which is 10:00.
     */
    private fun task(title: String, date: LocalDate) = runBlocking {
        api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive(title), "date" to JsonPrimitive(date.toString()),
            "startMinute" to JsonPrimitive(600)))).body()!!
    }

    @Test fun settingsSavesRemindersShowsTheCalendarAndLogsOut() {
        val screen = Screen.launch()
        screen.go("settings")
        screen.waitFor("✓ Linked to Maison")
        screen.tap("30 min")
        screen.tap("Reminders")
        // The chosen offset and the Reminders toggle land in the settings state as
        // ReminderSettings(false, 30).
        assertEquals(ReminderSettings(false, 30), (app.container.settingsRepository.settingsFlow as SharedState<*>).value)
        assertFalse(screen.toString().contains("30 min"))
        screen.tap("Link a calendar")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The calendar link opens the backend's URL followed by "v1/calendar/".
        assertTrue(view.dataString!!, view.dataString!!.startsWith(server.url + "v1/calendar/"))
        for (route in listOf("report", "absences", "history", "trash")) {
            // Each settings entry must open its own route, and back returns to settings before the
            // next one is tried.
            screen.tap(mapOf("report" to "Report a problem", "absences" to "Absences", "history" to "History", "trash" to "Trash")[route]!!)
            assertEquals(route, (screen.activity() as MainActivity).navController.currentRoute)
            screen.back()
        }
        screen.tap("Log out")
        // Logging out clears the session's access token.
        assertNull(app.container.apiClient.session.accessToken)
    }

    @Test fun absencesAddRefuseAndRemove() {
        val screen = Screen.launch()
        screen.go("absences")
        // Waits for the member chip to show, then taps it to pick that member for the absence.
        screen.tap(screen.waitFor("Ben").let { "Ben" })
        screen.type("Start (YYYY-MM-DD)", "2026-06-14")
        screen.type("End (YYYY-MM-DD)", "2026-06-10")
        screen.tap("Add absence")
        // An end date before the start date is refused and shown as an error, and nothing is
        // stored on the backend.
        screen.waitFor("Could not add the absence: End before start")
        assertTrue(runBlocking { api.getAbsences("h1").body()!! }.isEmpty())
        screen.type("Start (YYYY-MM-DD)", "2026-06-10")
        screen.type("End (YYYY-MM-DD)", "2026-06-14")
        screen.tap("Add absence")
        screen.waitFor("Ben · 2026-06-10 – 2026-06-14")
        // The stored absence belongs to member u2, the member whose chip was tapped.
        assertEquals("u2", runBlocking { api.getAbsences("h1").body()!! }.single().memberId)
        screen.tap("Remove absence of Ben")
        screen.waitFor("No absences.")
        assertTrue(runBlocking { api.getAbsences("h1").body()!! }.isEmpty())
    }

    @Test fun historyAndTrashRestore() {
        val today = LocalDate.now()
        val vacuum = task("Vacuum", today)
        val dishes = task("Dishes", today)
        // One task is completed and then deleted, the other only deleted, which gives history
        // entries for both and two items in the trash.
        runBlocking {
            api.completeOccurrence("h1", vacuum.id)
            api.deleteOccurrence("h1", vacuum.id, "this")
            api.deleteOccurrence("h1", dishes.id, "this")
        }
        val screen = Screen.launch()
        screen.go("history")
        val rows = screen.tree().all().filter { it.type == "item" }.map { it.allText() }
        // History is listed newest first, so the later delete, Dishes, comes before Vacuum, with
        // five rows in all and no further page.
        assertTrue(rows.toString(), rows[0].startsWith("Dishes · Ana") && rows[1].startsWith("Vacuum · Ana") && rows.size == 5)
        assertFalse(screen.toString().contains("Show more"))
        screen.go("trash")
        screen.waitFor("Deleted by Ana")
        // Restores Dishes behind the screen's back, so its Restore button now fails with an error
        // while Vacuum's still works.
        runBlocking { api.restoreOccurrence("h1", dishes.id) }
        screen.tap("Restore#1")
        screen.waitFor("Could not restore. Try again.")
        screen.tap("Restore#2")
        screen.waitFor("Restored")
        // A restored item leaves the trash list, and it shows again on today.
        assertFalse(screen.toString().contains("Vacuum"))
        screen.tap("Back")
        screen.go("today")
        screen.waitFor("Vacuum")
    }

    @Test fun historyLoadsPagesUntilTheLast() {
        // Sixty tasks a year ahead give enough history to need a second page.
        repeat(60) { task("Task $it", LocalDate.now().plusYears(1)) }
        val screen = Screen.launch()
        screen.go("history")
        screen.waitFor("Show more")
        // The first page shows 51 items; after Show more, all 60 are shown and the button is gone.
        assertEquals(51, screen.tree().all().count { it.type == "item" })
        screen.tap("Show more")
        screen.waitFor("text=\"Task 0\"")
        assertEquals(screen.toString(), 60, screen.tree().all().count { it.type == "item" })
        assertFalse(screen.toString().contains("Show more"))
    }

    @Test fun reportSentListedWithItsStatusAndWithdrawn() {
        val screen = Screen.launch()
        screen.go("report")
        screen.type("Title", "Crash on save")
        screen.type("What happened?", "It closed")
        screen.tap("Show details")
        // Opening the details shows the device line, which includes ", Android ", before the
        // report is sent.
        assertTrue(screen.toString(), screen.toString().contains("Hide details") && screen.toString().contains(", Android "))
        screen.tap("Send")
        screen.waitFor("Crash on save")
        assertTrue(screen.toString(), screen.tree().all().any { it.allText().contains(" · Open") })
        val held = server.reports.single()
        assertTrue(held.toString(), held["device"].toString().contains("Android") && held["contact"] is JsonNull)
        // Changes the stored report's status and reply on the backend directly. Leaving the report
        // screen and coming back makes it fetch the new state.
        server.reports[0] = JsonObject(held + ("status" to JsonPrimitive("in_progress")) + ("reply" to JsonPrimitive("Looking into it")))
        screen.go("settings")
        screen.go("report")
        screen.waitFor("Looking into it")
        assertTrue(screen.tree().all().any { it.allText().contains(" · In progress") })
        screen.tap("Actions for Crash on save")
        screen.tap("Withdraw")
        // Withdrawing removes the report from the backend and from the list.
        assertTrue(server.reports.isEmpty())
        assertFalse(screen.toString().contains("Crash on save"))
    }
}
