/*
 * Seeds five tasks on an in-process backend before each test, then drives the tasks list and the
 * calendar through the main activity. The seed logs in through the API client and creates each
 * task from a map of JSON fields. The tasks are a weekly Tuesday series, one with no date, one due
 * in a week, and one each for assignees u2 and u1. Tests wait on a condition and compare which
 * seeded titles are visible.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** The tasks list and the calendar, through the main activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TasksCalendarScreenTest {
    private val server = BackendServer().start()
    private val app get() = RuntimeEnvironment.getApplication() as AgendaApplication
    /**
     * Today is captured once, so the seeded dates and the checks agree even if the run crosses
     * midnight.
     */
    private val today = LocalDate.now()

    @Before fun seed() = runBlocking {
        System.setProperty("foyer.api.url", server.url)
        val api = app.container.apiClient.service
        // The extra pairs are merged after the title, so a pair with the same key would replace
        // it.
        fun task(title: String, vararg more: Pair<String, JsonElement>) = RecurrenceRule(mapOf("title" to JsonPrimitive(title)) + more)
        api.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        // previousOrSame(TUESDAY) gives today on a Tuesday. On a Thursday it gives the Tuesday two
        // days earlier, so the series starts no later than this week.
        api.createTask("h1", null, task("Bins", "date" to JsonPrimitive(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.TUESDAY)).toString()),
            "freq" to JsonPrimitive("WEEKLY"), "byWeekday" to JsonArray(listOf(JsonPrimitive("TU")))))
        api.createTask("h1", null, task("Nodue"))
        api.createTask("h1", null, task("Taxes", "dueDate" to JsonPrimitive(today.plusDays(7).toString())))
        api.createTask("h1", null, task("Bens job", "assigneeIds" to JsonArray(listOf(JsonPrimitive("u2")))))
        api.createTask("h1", null, task("Vacuum", "assigneeIds" to JsonArray(listOf(JsonPrimitive("u1")))))
        Unit
    }

    @After fun tearDown() = server.stop()

    private fun Screen.waitFor(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            settle(0.1)
        }
        throw AssertionError("never happened:\n$this")
    }

    /**
     * The filter keeps the fixed seed order, so results compare by which titles are visible, not
     * by screen order.
     */
    private fun Screen.titles() = listOf("Bins", "Nodue", "Taxes", "Bens job", "Vacuum").filter { find(it).isNotEmpty() }

    @Test fun tasksFilterBySearchAndChips() {
        val screen = Screen.launch()
        screen.tap("Tasks")
        screen.waitFor { screen.find("Nodue").isNotEmpty() }
        // The default filter leaves out Taxes, due in seven days, which appears only under
        // Upcoming.
        assertEquals(listOf("Bins", "Nodue", "Bens job", "Vacuum"), screen.titles())
        screen.tap("Upcoming")
        assertEquals(listOf("Taxes"), screen.titles())
        screen.tap("Now")
        screen.tap("Mine")
        // Mine keeps only Vacuum, assigned to u1, so the signed-in member matches u1.
        assertEquals(listOf("Vacuum"), screen.titles())
        screen.tap("Everyone")
        // The lowercase title still matches "NOD", so the search ignores case.
        screen.type("Search tasks", "NOD")
        screen.waitFor { screen.find("Bens job").isEmpty() }
        assertEquals(listOf("Nodue"), screen.titles())
        screen.tap("Clear search")
        screen.waitFor { screen.find("Bens job").isNotEmpty() }
        assertEquals(listOf("Bins", "Nodue", "Bens job", "Vacuum"), screen.titles())
    }

    @Test fun calendarMarksTuesdaysLoadsTheNextMonthAndAddsOnAnEmptyDay() {
        val screen = Screen.launch()
        screen.tap("Calendar")
        // Busy day cells carry tags of the form day, date, busy joined by colons, and the date is
        // read back from the middle part.
        val busy = { screen.tree().all().mapNotNull { (it.get("testTag") as? String)?.takeIf { t -> t.endsWith(":busy") } } }
        screen.waitFor { busy().isNotEmpty() }
        assertEquals(screen.find(today.toString()).map { it.props }.toString(), true, screen.element(today.toString()).get("selected"))
        // Every busy day must be a Tuesday or today.
        assertTrue(busy().toString(), busy().map { LocalDate.parse(it.split(":")[1]) }.all { it.dayOfWeek == DayOfWeek.TUESDAY || it == today })
        val next = YearMonth.now().plusMonths(1)
        screen.tap("Next month")
        screen.waitFor { busy().any { it.startsWith("day:$next") } }
        // The local store must hold occurrences from both months, so moving to the next month
        // loaded and saved more.
        val stored = runBlocking { app.container.database.occurrenceDao.observeByHousehold("h1").first() }.mapNotNull { it.date }
        assertTrue(stored.toString(), stored.any { it.startsWith(YearMonth.now().toString()) } && stored.any { it.startsWith(next.toString()) })
        // This is the first Wednesday of next month. For example, a month starting on Monday gives
        // the 3rd. The weekly series only fills Tuesdays, so this day is empty.
        val empty = next.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY))
        screen.tap(empty.toString())
        assertTrue(screen.find("Nothing planned for this day").isNotEmpty())
        assertFalse(screen.find("Bins").isNotEmpty())
        screen.tap("Add on this day")
        assertEquals("new?date={date}", (screen.activity() as MainActivity).navController.currentRoute)
        // The add route carries the tapped day as its date argument.
        assertEquals(empty.toString(), (screen.activity() as MainActivity).navController.currentEntry.getString("date"))
    }
}
