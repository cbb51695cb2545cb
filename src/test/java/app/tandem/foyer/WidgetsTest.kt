/*
 * Places home-screen widgets and checks their content against tasks seeded on an in-process
 * backend. The @Before method logs in through the API so that task() can create tasks.
 * signInOnScreen then clears the session and signs in through the UI, so the app loads data only
 * once the tasks exist. Widgets are addressed by name, and waitFor polls one widget's tree for a
 * row with exact text.
 */
package app.tandem.foyer

import backend.BackendServer
import device.HomeScreen
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.ValueEquality
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** The home-screen widgets, placed on the device's home screen while the app runs. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetsTest {
    private val server = BackendServer().start()
    private val today = LocalDate.now()
    private lateinit var app: AgendaApplication

    @Before fun signIn() {
        System.setProperty("foyer.api.url", server.url)
        app = RuntimeEnvironment.getApplication() as AgendaApplication
        runBlocking { app.container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo")) }
    }

    @After fun tearDown() = server.stop()

    /** The user signs in on the app's sign-in screen, once the tasks are on the backend. */
    private fun signInOnScreen(): Screen {
        // Clearing the session makes the launched activity open on the sign-in screen.
        app.container.apiClient.session.clear()
        return Screen.launch().apply {
            type("E-mail", "ana@foyer.test")
            type("Password", "foyer-demo")
            tap("Sign in")
        }
    }

    /**
     * startMinute is added only when a minute is given. The function returns the id of the created
     * task.
     */
    private fun task(title: String, date: LocalDate, minute: Int? = null) = runBlocking {
        val fields = mapOf("title" to JsonPrimitive(title), "date" to JsonPrimitive(date.toString())) +
            (minute?.let { mapOf("startMinute" to JsonPrimitive(it)) } ?: emptyMap())
        app.container.apiClient.service.createTask("h1", null, RecurrenceRule(fields)).body()!!.id
    }

    /**
     * Tries up to 100 times and matches a row's whole text exactly, not a substring of the dump.
     */
    private fun HomeScreen.waitFor(widget: String, text: String): String {
        repeat(100) {
            if (tree(widget).all().any { it.text() == text }) return tree(widget).toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed on $widget:\n$this")
    }

    @Test fun todayWidgetTogglesDoneAndOpensTheOccurrence() {
        val vacuum = task("Vacuum", today, 540)
        task("Laundry", today.plusDays(1))
        signInOnScreen()
        val home = HomeScreen.place(app)
        // Minute 540 shows as "09:00 Vacuum". Tomorrow's Laundry stays off Today but appears on
        // the Agenda.
        val shown = home.waitFor("Today", "09:00 Vacuum")
        assertFalse(shown, shown.contains("Laundry"))
        home.waitFor("Agenda", "Laundry")

        home.tap("Today:Done#1")
        assertEquals("DONE", runBlocking { app.container.apiClient.service.getOccurrence("h1", vacuum).body()!!.status.toString() })
        // Marking done from the Today widget also adds the tick on the Agenda row.
        home.waitFor("Agenda", "09:00 Vacuum ✓")

        // The value returned by tapping the row is passed to Screen.launch, which must open the
        // task screen.
        val screen = Screen.launch(home.tap("Today:09:00 Vacuum"))
        assertEquals("task/{id}", (screen.activity() as MainActivity).navController.currentRoute)
    }

    @Test fun widgetsListTheirDaysAndCountWhatTodayCannotShow() {
        (1..14).forEach { task("Chore $it", today, 600 + it) }
        task("Next week", today.plusDays(7))
        task("Yesterday", today.minusDays(1))
        task("Sunday", today.plusDays(6))
        signInOnScreen()
        val home = HomeScreen.place(app)
        home.waitFor("Today", "+2 more")
        val todayRows = home.tree("Today").all().filter { it.type == "switch" }
        // Twelve of the fourteen chores are shown as switches, and "+2 more" counts the rest.
        assertEquals(12, todayRows.size)
        val agenda = home.waitFor("Agenda", "Sunday")
        // The Agenda covers today through six days ahead. It includes Sunday at today plus 6,
        // while the task seven days ahead and yesterday's stay out.
        assertTrue(agenda, agenda.contains(today.plusDays(6).toString()) && agenda.contains("10:14 Chore 14"))
        assertFalse(agenda, agenda.contains("Next week") || agenda.contains("Yesterday"))
        home.waitFor("Task lists", "Courses")
        val week = home.waitFor("Week", "Chore 14")
        // The Week header uses ValueEquality.formatFullDay with the default locale.
        assertTrue(week, week.contains(ValueEquality.formatFullDay(today, java.util.Locale.getDefault())))
    }
}
