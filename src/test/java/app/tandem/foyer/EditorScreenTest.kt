/*
 * Drives the task editor end to end against an in-process backend, both for new tasks and for
 * existing occurrences. Each test signs in through the app's own API client, optionally seeds a
 * task over that API, launches the screen, navigates by route, and acts by tapping and typing
 * labelled nodes. Results are then checked on the backend's stored tasks, on the API's view of an
 * occurrence, or on the local occurrence store. Most waits poll the rendered tree, since saves and
 * syncs land asynchronously.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActionDispatcher
import unnamed.ChecklistItem
import unnamed.EditScope
import unnamed.LoginRequest
import unnamed.RecurrenceEditorViewModel
import unnamed.RecurrenceRule
import unnamed.Repository
import unnamed.SaveMode

/** The task editor, new and edit, through the main activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorScreenTest {
    /**
     * Started when the test class is instantiated, so every test gets its own backend; tearDown
     * stops it.
     */
    private val server = BackendServer().start()
    private val today = LocalDate.now()

    @After fun tearDown() = server.stop()

    /**
     * Polls the rendered tree for up to 300 rounds of settle(0.1) and returns the first dump that
     * contains the text. If the text never shows, it fails with that dump attached.
     */
    private fun Screen.waitFor(text: String): String {
        repeat(300) {
            if (toString().contains(text)) return toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed:\n$this")
    }

    /**
     * Points the app at this test's backend and logs in the demo account, blocking until the call
     * returns. It returns the API service so tests can seed data with the same session the UI
     * uses.
     */
    private fun signIn() = (RuntimeEnvironment.getApplication() as AgendaApplication).container.apiClient.service.also {
        System.setProperty("foyer.api.url", server.url)
        runBlocking { it.login(LoginRequest("ana@foyer.test", "foyer-demo")) }
    }

    /**
     * Tasks are held as raw JSON fields, so the title has to be read back as the string content of
     * a primitive.
     */
    private fun title(t: BackendServer.Task) = (t.fields["title"] as JsonPrimitive).content

    @Test fun newTaskNeedsATitleThenIsCreatedWeeklyAndShowsOnToday() {
        signIn()
        val screen = Screen.launch()
        screen.settle(1.0)
        // Saving with an empty title must be refused on the device: the backend still has no task
        // afterwards.
        screen.go("new?date=$today")
        screen.tap("Save")
        screen.waitFor("A title is required")
        assertEquals(0, server.tasks.size)

        screen.type("Title", "Sortir les poubelles")
        screen.tap("Weekly")
        screen.tap("Thu")
        screen.tap("Mon")
        screen.tap("Ana")
        screen.tap("Ben")
        screen.tap("Ménage")
        screen.type("New item", "Sacs")
        screen.tap("Add item")
        // The "#2" suffix picks the second node labelled Save, not the one tapped first for the
        // validation check.
        screen.tap("Save#2")
        val queue = (screen.activity() as MainActivity).navController
        // Keeps settling until the editor has closed and navigation is back on today; once there,
        // the remaining rounds do nothing.
        repeat(300) { if (queue.currentRoute != "today") screen.settle(0.1) }
        assertEquals("today", queue.currentRoute)
        screen.waitFor("Sortir les poubelles")
        // The create may reach the backend after the screen has already changed, so this waits for
        // it before calling single().
        repeat(150) { if (server.tasks.isEmpty()) screen.settle(0.1) }
        val task = server.tasks.single()
        assertEquals("Sortir les poubelles", title(task))
        assertEquals("WEEKLY", task.freq)
        // The weekdays were tapped Thursday first, yet they are expected in week order, MO before
        // TH.
        assertEquals(JsonArray(listOf(JsonPrimitive("MO"), JsonPrimitive("TH"))), task.fields["byWeekday"])
        assertEquals(JsonArray(listOf(JsonPrimitive("Sacs"))), task.fields["checklist"])
        assertEquals(JsonArray(listOf(JsonPrimitive("u1"), JsonPrimitive("u2"))), task.fields["assigneeIds"])
        assertEquals(JsonPrimitive("c1"), task.fields["categoryId"])
    }

    @Test fun aConflictShowsTheFreshVersionAndThisAndFollowingLeavesEarlierOccurrences() {
        val api = signIn()
        // The series starts yesterday, so created.id names yesterday's occurrence and today's is
        // the second one.
        val start = today.minusDays(1)
        val created = runBlocking {
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Vitres"), "date" to JsonPrimitive(start.toString()),
                "recurrence" to kotlinx.serialization.json.JsonObject(mapOf("freq" to JsonPrimitive("DAILY"), "interval" to JsonPrimitive(1))))))
        }.body()!!
        val screen = Screen.launch()
        screen.waitFor("Vitres")
        // An occurrence id is the series part before the last dash plus the date with its dashes
        // removed; for example, a prefix S and today gives S-YYYYMMDD for today's occurrence.
        val id = created.id.substringBeforeLast('-') + "-" + today.toString().replace("-", "")
        screen.go("task/$id")
        screen.waitFor("Vitres")
        screen.waitFor("Daily")
        // Renames the whole series on the backend behind the editor's back, quoting the version
        // the screen loaded. The screen's copy is now stale, so its next save must hit a conflict.
        runBlocking { api.updateOccurrence("h1", id, "all", RecurrenceRule(mapOf("title" to JsonPrimitive("Carreaux"), "version" to JsonPrimitive(created.version)))) }
        screen.type("Title", "Fenêtres")
        screen.tap("Save#2")
        screen.tap("This and following occurrences")
        screen.waitFor("Someone else changed this task")
        // After the conflict, the editor shows the backend's fresh title in the field, and the
        // user's edit has to be typed again.
        screen.waitFor("value=\"Carreaux\"")
        screen.type("Title", "Fenêtres")
        screen.tap("Save#2")
        screen.tap("This and following occurrences")
        screen.waitFor("Fenêtres")
        val titles = server.tasks.map { title(it) }
        assertTrue(titles.toString(), titles.containsAll(listOf("Carreaux", "Fenêtres")))
        // The split happens at today, so yesterday's occurrence keeps the concurrent title while a
        // new series carries the edited one.
        assertEquals("Carreaux", runBlocking { api.getOccurrence("h1", created.id) }.body()!!.title)
    }

    @Test fun aRecurringTaskOpensWithItsSeriesAssigneesAndKeepsThemOnSave() {
        val api = signIn()
        val created = runBlocking {
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Sacs"), "date" to JsonPrimitive(today.toString()),
                "assigneeIds" to JsonArray(listOf(JsonPrimitive("u2"))),
                "recurrence" to JsonObject(mapOf("freq" to JsonPrimitive("WEEKLY"), "interval" to JsonPrimitive(1))))))
        }.body()!!
        val screen = Screen.launch()
        val db = (RuntimeEnvironment.getApplication() as AgendaApplication).container.database
        // Waits until the synced occurrences have reached the local database, so the editor can
        // find the occurrence when it opens.
        repeat(300) { if (runBlocking { db.occurrenceDao.observeByHousehold("h1").first() }.isEmpty()) screen.settle(0.1) }
        screen.go("task/${created.id}")
        screen.waitFor("chip label=\"Weekly\" selected=true")
        // The member chip for u2 comes up selected from the series' assignees, even though only
        // the occurrence was opened.
        assertTrue(screen.toString(), screen.toString().contains("chip label=\"Ben\" selected=true"))
        screen.type("Title", "Sacs jaunes")
        screen.tap("Save#2")
        screen.tap("This occurrence")
        fun occurrence() = runBlocking { api.getOccurrence("h1", created.id) }.body()!!
        repeat(150) { if (occurrence().title != "Sacs jaunes") screen.settle(0.1) }
        // Saving just this occurrence must keep the series' single assignee u2 and not clear it.
        assertEquals(listOf("Sacs jaunes", listOf("u2")), listOf(occurrence().title, occurrence().assigneeIds))
    }

    @Test fun aSavedTasksChecklistLineGoesToTheBackend() {
        val api = signIn()
        val created = runBlocking {
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Courses"), "date" to JsonPrimitive(today.toString()))))
        }.body()!!
        val screen = Screen.launch()
        screen.waitFor("Courses")
        screen.go("task/${created.id}")
        screen.waitFor("value=\"Courses\"")
        screen.type("New item", "Gants")
        screen.tap("Add item")
        fun checklist() = runBlocking { api.getOccurrence("h1", created.id) }.body()!!.checklist.orEmpty()
        // Adding a checklist line has no separate Save step; the test polls the backend until the
        // line appears there.
        repeat(150) { if (checklist().isEmpty()) screen.settle(0.1) }
        assertEquals("Gants", (checklist().single() as ChecklistItem).text)
    }

    @Test fun theScopeDialogsDeleteRemovesThisAndTheFollowingOccurrences() {
        val api = signIn()
        val start = today.minusDays(1)
        val created = runBlocking {
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Arrosage"), "date" to JsonPrimitive(start.toString()),
                "recurrence" to JsonObject(mapOf("freq" to JsonPrimitive("DAILY"), "interval" to JsonPrimitive(1))))))
        }.body()!!
        val screen = Screen.launch()
        screen.waitFor("Arrosage")
        val app = RuntimeEnvironment.getApplication() as AgendaApplication
        // Reads the local occurrence dates for the household, so the test can check what a delete
        // removed from the device.
        fun dates() = runBlocking { app.container.database.occurrenceDao.observeByHousehold("h1").first() }.map { LocalDate.parse(it.date) }
        // Builds an editor view model directly on today's occurrence, the second of a series that
        // started yesterday.
        val vm = RecurrenceEditorViewModel(Repository(app.container.repository), created.id.substringBeforeLast('-') + "-" +
            today.toString().replace("-", ""), today)
        // The view model loads its occurrence asynchronously, so the test settles until it is
        // present before changing state.
        repeat(150) { if (vm.uiState.value.occurrence == null) screen.settle(0.1) }
        assertTrue(dates().contains(today))
        // With the save mode set to delete, the scope choice that follows acts as a delete, not as
        // a save.
        vm.uiState.value = vm.uiState.value.copy(saveMode = SaveMode.DELETE)
        ActionDispatcher(1, vm, RecurrenceEditorViewModel::class.java, "updateScope", "updateScope", 0, 4.toByte()).invoke(EditScope.FOLLOWING)
        repeat(150) { if (!vm.uiState.value.closeRequested) screen.settle(0.1) }
        // After the delete, the save mode is cleared back to null and the editor asks to close.
        assertEquals(listOf(null, true), listOf(vm.uiState.value.saveMode, vm.uiState.value.closeRequested))
        // Today's and later occurrences are gone from the device; yesterday's is not checked here.
        assertTrue(dates().none { it >= today })
        assertTrue(runBlocking { api.getTrash("h1").body()!! }.isNotEmpty())
    }
}
