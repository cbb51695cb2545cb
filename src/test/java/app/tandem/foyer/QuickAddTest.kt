/*
 * Covers the quick-add field on the today and tasks screens, by typing and by the device's speech
 * input. A sentence is read as you type and previewed before Add sends it as a task. Only the
 * latest text is read, and an add made while the backend is down is kept as a local draft with a
 * queued create. The speech result comes from a system property, which signIn clears before each
 * test.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.UiActions

/** Quick add by text and by voice, through the main activity's today and tasks screens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QuickAddTest {
    private val server = BackendServer().start()
    private lateinit var app: AgendaApplication

    /**
     * Logs in and refreshes households before every test, so the household h1 is known on launch.
     */
    @Before fun signIn() = runBlocking {
        System.setProperty("foyer.api.url", server.url)
        System.clearProperty("device.speak")
        app = RuntimeEnvironment.getApplication() as AgendaApplication
        app.container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        app.container.repository.refreshHouseholds()
        // JUnit needs the method to return void, so the block ends in Unit instead of the value of
        // its last call.
        Unit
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
     * Finds the quick-add input by its label, so tests can read its value or call its change
     * handler.
     */
    private fun Screen.field() = tree().all().first { it.get("label") == "Quick add" }

    /**
     * Selects the backend's stored tasks whose JSON title equals the given string.
     */
    private fun sentTasks(title: String) = server.tasks.filter { (it.fields["title"] as JsonPrimitive).content == title }

    @Test fun typedSentenceIsPreviewedAddedAndShown() {
        val screen = Screen.launch()
        screen.type("Quick add", "Bins every Monday 19:00")
        screen.waitFor("· 19:00 · every Monday")
        screen.tap("Add")
        screen.waitFor("Added")
        val task = sentTasks("Bins").single().fields
        // 19:00 becomes 19 × 60 = 1140 as startMinute. The JSON values are stringified and their
        // quotes trimmed before comparing.
        assertEquals(listOf("WEEKLY", "[\"MO\"]", "1140"), listOf(task["freq"], task["byWeekday"], task["startMinute"]).map { "$it".trim('"') })
        // A successful add clears the field.
        assertEquals("", screen.field().get("value"))
        screen.go("tasks")
        // Next Monday's is upcoming (today's, on a Monday, is due now).
        if (!screen.toString().contains("Bins")) screen.tap("Upcoming")
        screen.waitFor("Bins")

        screen.type("Quick add", "19:00")
        // A sentence with only a time is refused in the preview, and Full form opens the editor.
        screen.waitFor("No title in \"19:00\"")
        screen.tap("Full form")
        // The current route is the editor's route template, with its date placeholder still in
        // braces.
        assertEquals("new?date={date}", (screen.activity() as MainActivity).navController.currentRoute)
    }

    @Test fun spokenSentenceFillsTheFieldAndIsPreviewed() {
        System.setProperty("device.speak", "Bins every Monday 19:00")
        val screen = Screen.launch()
        screen.tap("Speak")
        screen.waitFor("· 19:00 · every Monday")
        assertEquals("Bins every Monday 19:00", screen.field().get("value"))
    }

    @Test fun theLatestTextWinsAndOfflineTheReadingIsKeptAsADraft() = runBlocking {
        val screen = Screen.launch()
        val type = screen.field().get("onValueChange")
        // Calls the change handler twice in a row; the preview must only ever show the reading of
        // the second text.
        UiActions.run(type, "Dishes tomorrow 8am")
        UiActions.run(type, "Bins every Monday 19:00")
        screen.waitFor("Bins · ")
        assertTrue(screen.toString(), !screen.toString().contains("Dishes"))

        // With the backend stopped, Add saves offline. The local row is marked local and
        // recurring, starts at minute 1140, and one CREATE waits in the outbox.
        server.stop()
        screen.tap("Add")
        screen.waitFor("Saved offline")
        val row = app.container.database.occurrenceDao.observeByHousehold("h1").first().single { it.title == "Bins" }
        assertEquals(listOf(true, 1140, true), listOf(row.isLocal, row.startMinute, row.isRecurring))
        assertEquals(listOf("CREATE"), app.container.database.pendingOperationDao.all().map { it.type })
    }
}
