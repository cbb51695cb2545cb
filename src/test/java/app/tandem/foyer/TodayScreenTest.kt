/*
 * Seeds three tasks (yesterday, this morning, this evening) through the API client, then launches
 * the main activity. It checks that today's rows show their start time and duration, marks one row
 * done, opens a task, and then walks each navigation route. All work happens in one test, so its
 * steps run in order against the same seeded data.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** The today screen, through the main activity that the manifest names for the launcher. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodayScreenTest {
    private val server = BackendServer().start()

    @After fun tearDown() = server.stop()

    private fun Screen.waitFor(text: String): String {
        repeat(300) {
            if (toString().contains(text)) return toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed:\n$this")
    }

    @Test fun todayListsTheDayMarksARowDoneAndOpensIt() {
        // The URL property is set before the container is first read below.
        System.setProperty("foyer.api.url", server.url)
        val app = RuntimeEnvironment.getApplication() as AgendaApplication
        val api = app.container.apiClient.service
        val today = LocalDate.now()
        fun task(title: String, date: LocalDate, vararg more: Pair<String, Int>) = RecurrenceRule(
            mapOf("title" to JsonPrimitive(title), "date" to JsonPrimitive(date.toString())) + more.associate { it.first to JsonPrimitive(it.second) })
        val vacuum = runBlocking {
            api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
            api.createTask("h1", null, task("Dishes", today.minusDays(1)))
            // Minute 1080 is 18:00, and 90 minutes reads "1 h 30 min". Vacuum's 540 is 09:00, at
            // 30 minutes.
            api.createTask("h1", null, task("Laundry", today, "startMinute" to 1080, "durationMinutes" to 90))
            api.createTask("h1", null, task("Vacuum", today, "startMinute" to 540, "durationMinutes" to 30)).body()!!
        }

        val screen = Screen.launch()
        val shown = screen.waitFor("Laundry")
        // The task dated yesterday is listed too.
        assertTrue(shown, shown.contains("Vacuum") && shown.contains("Dishes"))
        val rows = screen.tree().all().map { it.allText() }
        assertTrue(rows.toString(), rows.any { it.startsWith("Vacuum · 09:00 · 30 min") })
        assertTrue(rows.toString(), rows.any { it.startsWith("Laundry · 18:00 · 1 h 30 min") })

        // The backend check below expects the second done control to be Vacuum's row, coming after
        // yesterday's Dishes.
        screen.tap("Done#2")
        screen.waitFor("Undo")
        assertEquals("DONE", runBlocking { api.getOccurrence("h1", vacuum.id).body()!!.status.toString() })

        screen.tap("Laundry")
        assertEquals("task/{id}", (screen.activity() as MainActivity).navController.currentRoute)
        screen.back()
        for (route in listOf("tasks", "shopping", "calendar", "settings", "today")) {
            // Each tab is tapped by the text of the element carrying that route. The loop ends
            // back on today.
            screen.tap(screen.tree().all().first { it.get("route") == route }.text())
            assertEquals(route, (screen.activity() as MainActivity).navController.currentRoute)
        }
    }
}
