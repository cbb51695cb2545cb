/*
 * Drives the app's offline outbox end to end through the real application container. Each test
 * starts a BackendServer and points the app at it through the foyer.api.url system property, then
 * signs in and loads households. Tasks are created through TaskCreateWorker, which queues a
 * pending operation and writes a local occurrence row. The periodic-refresh unique work, the live
 * update stream and the sync view model then carry that state to and from the server. Assertions
 * read both the local DAOs and the server's recorded tasks.
 */
package app.tandem.foyer.data.sync

import app.tandem.foyer.AgendaApplication
import backend.BackendServer
import java.time.LocalDate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.LoginRequest
import unnamed.RecurrenceConfig
import unnamed.RecurrenceType
import unnamed.RecurrenceRule
import unnamed.SyncOutcome
import unnamed.SyncUiState
import unnamed.TaskCreateWorker
import unnamed.TaskDraft
import unnamed.WorkManagerProvider
import unnamed.WorkResult

/** The offline outbox through the program's own AgendaApplication, its repository and its periodic work. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    /**
     * The property is set while the field initializes, which happens before signIn obtains the
     * container on each run.
     */
    private val server = BackendServer().start().also { System.setProperty("foyer.api.url", it.url) }
    private lateinit var app: AgendaApplication
    private lateinit var container: AppContainer

    /**
     * The login gives the client a session, and refreshHouseholds loads household h1, which rows()
     * and every create below use.
     */
    @Before fun signIn() = runBlocking {
        app = RuntimeEnvironment.getApplication() as AgendaApplication
        container = app.getContainer()
        container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        container.repository.refreshHouseholds()
        // Ending with Unit makes runBlocking return Unit, so JUnit sees a void method.
        Unit
    }

    @After fun tearDown() = server.stop()

    /** Creates a task as the editor's save does, through TaskCreateWorker mode 0. */
    private suspend fun createTask(title: String, rule: RecurrenceConfig = RecurrenceConfig(), personal: Boolean = false) =
        TaskCreateWorker(container.repository, TaskDraft(title, date = LocalDate.of(2026, 12, 14), recurrence = rule, isPersonal = personal), 0.toByte()).invoke(null)

    /** The household's occurrence rows: id and whether it is local only. */
    private suspend fun rows() = container.database.occurrenceDao.observeByHousehold("h1").first().map { it.id to it.isLocal }

    /**
     * Counts the server's stored tasks that have exactly this title. The title is a JSON
     * primitive, so content yields the text without quotes.
     */
    private fun sent(title: String) = server.tasks.count { (it.fields["title"] as JsonPrimitive).content == title }

    /**
     * Stopping the server first makes the create fail to reach it. The outbox then holds one
     * operation with one attempt, and the new row stays local only.
     */
    @Test fun taskCreatedOfflineIsSentOnceByThePeriodicWork() = runBlocking {
        server.stop()
        createTask("Pain", RecurrenceConfig(type = RecurrenceType.WEEKLY), personal = true)
        assertEquals(listOf(1), container.database.pendingOperationDao.all().map { it.attempts })
        assertEquals(listOf(true), rows().map { it.second })

        server.start()
        // Running the unique periodic-refresh work drains the outbox once the server is back. The
        // checks after it show the queue empty and the task sent once. The weekly personal draft
        // arrives as freq WEEKLY on the draft date's weekday MO, assigned to u1, with PERSONAL
        // visibility.
        assertEquals(WorkResult.SUCCESS, WorkManagerProvider.getInstance(app).runUniqueWork("periodic-refresh"))
        assertEquals(emptyList<Any>(), container.database.pendingOperationDao.all())
        assertEquals(1, sent("Pain"))
        val fields = server.tasks.single().fields
        assertEquals(listOf("WEEKLY", "[\"MO\"]", "[\"u1\"]", "\"PERSONAL\""),
            listOf((fields["freq"] as JsonPrimitive).content, "${fields["byWeekday"]}", "${fields["assigneeIds"]}", "${fields["visibility"]}"))
        // The row list must be non-empty and contain no row still flagged local, so the pushed
        // occurrence now matches server data.
        assertTrue(rows().isNotEmpty() && rows().none { it.second })
    }

    /**
     * A blank title is refused. The refused operation stays first with two attempts, while the
     * later one waits untried and is never sent.
     */
    @Test fun aRefusedOperationKeepsItsPlaceAndHoldsBackTheLaterOnes() = runBlocking {
        createTask(" ")
        createTask("Lait")
        assertEquals(listOf(2, 0), container.database.pendingOperationDao.all().map { it.attempts })
        assertEquals(0, sent("Lait"))
    }

    /**
     * Polls up to 100 times, 100 ms apart, so about ten seconds. It then asserts once more, so a
     * timeout fails as a plain assertion.
     */
    private suspend fun eventually(check: suspend () -> Boolean) {
        repeat(100) { if (check()) return; delay(100) }
        assertTrue(check())
    }

    @Test fun anOccurrenceChangedOnTheServerReachesTheDatabaseThroughTheStream() = runBlocking {
        // The stream is connected before anything changes on the server, so the completion happens
        // while it is listening.
        eventually { container.liveUpdates.status == "connected" }
        val api = container.apiClient.service
        val created = api.createTask("h1", "key-1", RecurrenceRule(mapOf("title" to JsonPrimitive("Linge"),
            "date" to JsonPrimitive(LocalDate.now().toString())))).body
        // Creating and completing go straight through the API and bypass the repository. The local
        // row must therefore turn DONE without any local call.
        api.completeOccurrence("h1", created.id)
        eventually { container.database.occurrenceDao.getById(created.id)?.status == "DONE" }
    }

    @Test fun syncNowAndPullToRefreshReportSuccessOrOffline() = runBlocking {
        val model = container.syncViewModel
        model.syncNow().join()
        assertEquals(SyncUiState(false, SyncOutcome.Success), model.uiState.value)
        // UNDISPATCHED subscribes the collector at once, before pullToRefresh runs, so an emission
        // made during the refresh is caught.
        val update = async(start = CoroutineStart.UNDISPATCHED) { model.updates.first() }
        model.pullToRefresh().join()
        withTimeout(1000) { update.await() }

        server.stop()
        model.syncNow().join()
        assertEquals(SyncUiState(false, SyncOutcome.Offline), model.uiState.value)
        val none = async(start = CoroutineStart.UNDISPATCHED) { model.updates.first() }
        model.pullToRefresh().join()
        // The 200 ms delay gives a late emission time to arrive. If the collector is still active
        // afterwards, a failed refresh emitted nothing on updates.
        delay(200)
        assertTrue(none.isActive)
        none.cancel()
    }
}
