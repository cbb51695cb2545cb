package app.tandem.foyer

import backend.BackendServer
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** The occurrence actions, through the main activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OccurrenceActionsTest {
    private val server = BackendServer().start()

    @After fun tearDown() = server.stop()

    private fun Screen.waitFor(check: () -> Boolean) {
        repeat(100) {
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
        fun outbox() = runBlocking { app.container.database.pendingOperationDao.all().map { it.type + " " + it.occurrenceId } }

        val screen = Screen.launch()
        screen.waitFor { screen.find("Done").isNotEmpty() }
        screen.tap("Done")
        screen.waitFor { screen.tree().all().any { it.type == "snackbar" && it.text().startsWith("“Vacuum” done") } }
        assertEquals("DONE", status())
        screen.tap("Undo")
        screen.waitFor { status() == "TODO" }
        assertEquals(emptyList<Any>(), screen.tree().all().filter { it.type == "snackbar" })

        server.stop()
        screen.tap("Done")
        screen.waitFor { screen.find("Undo").isNotEmpty() }
        assertEquals(listOf("COMPLETE $id"), outbox())
        assertEquals(true, screen.find("Done").single().get("checked"))
        server.start()
        runBlocking { app.container.repository.sync() }
        assertEquals(emptyList<Any>(), outbox())
        assertEquals("DONE", status())
    }
}
