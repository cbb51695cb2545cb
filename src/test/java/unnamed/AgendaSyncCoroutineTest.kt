/*
 * Exercises AgendaSyncCoroutine, which runs one repository edit and returns a SyncOutcome, against
 * a BackendServer reached through the foyer.api.url property. Three of its constructors are
 * covered. One takes an occurrence, a new draft and an EditScope, one applies a template on a
 * date, and one takes a list of shopping names with a byte argument. Each test signs in and loads
 * households first. It then checks the outcome, the server's stored data and the local database.
 */
package unnamed

import app.tandem.foyer.AgendaApplication
import backend.BackendServer
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository's edits that AgendaSyncCoroutine runs: a task update with its scope, a template, shopping items. */
@RunWith(RobolectricTestRunner::class)
class AgendaSyncCoroutineTest {
    private val server = BackendServer().start().also { System.setProperty("foyer.api.url", it.url) }
    private lateinit var container: AppContainer
    private val db get() = container.database

    @Before fun signIn() = runBlocking {
        container = (RuntimeEnvironment.getApplication() as AgendaApplication).getContainer()
        container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        container.repository.refreshHouseholds()
        Unit
    }

    @After fun tearDown() = server.stop()

    @Test fun anEditSendsOnlyItsChangesAndAStaleVersionIsAConflict() = runBlocking {
        val draft = TaskDraft("Pain", date = LocalDate.now())
        TaskCreateWorker(container.repository, draft, 0.toByte()).invoke(null)
        val row = db.occurrenceDao.observeByHousehold("h1").first().single()
        // The Occurrence is built by hand from the stored row and keeps its version, so the first
        // edit is made against the server's current version.
        val task = Occurrence(row.id, row.taskId, row.title, null, null, TaskPriority.NORMAL, Visibility.SHARED, TaskStatus.TODO,
            draft.date, null, null, ArrayList<String>(), "u1", false, null, false, null, null, row.version, false, false,
            ArrayList<Any>(), null, ArrayList<Any>(), null)
        val edit = draft.copy(title = "Pain complet", priority = TaskPriority.HIGH)

        // Only title and priority differ from the draft. The server's stored fields and the local
        // row both show the new values.
        assertEquals(SyncOutcome.Success, AgendaSyncCoroutine(container.repository, task, edit, null, EditScope.ALL).invoke(null))
        val fields = server.tasks.single().fields
        assertEquals(listOf("Pain complet", "HIGH"), listOf("title", "priority").map { (fields[it] as JsonPrimitive).content })
        assertEquals("Pain complet", db.occurrenceDao.getById(row.id)!!.title)
        // The same Occurrence still carries the version from before the first edit. A second edit
        // from it, even with scope THIS, therefore returns Conflict.
        assertEquals(SyncOutcome.Conflict, AgendaSyncCoroutine(container.repository, task, draft.copy(title = "Brioche"), null, EditScope.THIS).invoke(null))
    }

    @Test fun aTemplateAddsItsTasks() = runBlocking {
        val template = container.apiClient.service.getTemplates("h1").body!!.first()
        assertEquals(SyncOutcome.Success, AgendaSyncCoroutine(container.repository, template, LocalDate.now()).invoke(null))
        assertEquals(setOf("Aspirateur", "Vitres"), db.occurrenceDao.observeByHousehold("h1").first().map { it.title }.toSet())
    }

    @Test fun shoppingItemsAreAddedHereThenSentThroughTheOutbox() = runBlocking {
        // Names are trimmed and blanks dropped. From " Lait " and " ", only one SHOP_ADD operation
        // with payload Lait is queued.
        AgendaSyncCoroutine(container.repository, listOf(" Lait ", " "), 0.toByte()).invoke(null)
        assertEquals(listOf("SHOP_ADD" to "Lait"), db.pendingOperationDao.all().map { it.type to it.payload })
        assertEquals(SyncOutcome.Success, container.repository.push())
        // The server's id is a JSON string, so toString keeps its quotes and trim removes them.
        // The local item then carries that id, so push replaced the local one.
        val serverId = server.shopping.single()["id"]!!.toString().trim('"')
        assertEquals(listOf(serverId), db.shoppingItemDao.observe("h1").first().map { it.id })
    }
}
