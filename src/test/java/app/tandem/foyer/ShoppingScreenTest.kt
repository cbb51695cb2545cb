/*
 * Runs the shopping list end to end against an in-process backend. Each test signs in through the
 * API client, then either drives the main activity with Screen or calls the repository directly.
 * It then checks both what the screen shows and what the backend stored. Waiting is done by
 * polling: a check is repeated, with a 0.1 settle of the screen between tries. The last test stops
 * and restarts the server to watch the pending-operation outbox fill while offline and drain in
 * order once the backend is back.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AgendaSyncCoroutine
import unnamed.LoginRequest
import unnamed.CreateShoppingItemRequest
import unnamed.ShoppingUpdateRequest
import unnamed.SyncOutcome

/** The shopping list, through the main activity, and its offline outbox through the repository. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShoppingScreenTest {
    /**
     * The URL property is set in the field initializer as the server starts, so it is in place
     * before any test body reaches the application container.
     */
    private val server = BackendServer().start().also { System.setProperty("foyer.api.url", it.url) }
    /**
     * These are getters, so each access goes through the current application's container rather
     * than a value captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AgendaApplication
    private val repository get() = app.container.repository
    private val dao get() = app.container.database.shoppingItemDao

    @After fun tearDown() = server.stop()

    /**
     * Logs in through the service, then refreshes households so the repository knows household h1
     * before any screen or call uses it.
     */
    private fun signIn() = runBlocking {
        app.container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo"))
        repository.refreshHouseholds()
    }

    /**
     * Tries up to 300 times and returns the whole screen text at the first match, so callers can
     * assert on it. On failure the error carries the screen dump.
     */
    private fun Screen.waitFor(text: String): String {
        repeat(300) {
            if (toString().contains(text)) return toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed:\n$this")
    }

    /**
     * Returns the first backend item whose text matches exactly, or null if there is none.
     */
    private fun backend(text: String): JsonObject? = server.shopping.firstOrNull { it["text"]!!.jsonPrimitive.content == text }

    /**
     * Takes the first emission of the local flow for h1, which is a snapshot of the stored rows at
     * that moment.
     */
    private fun items() = runBlocking { dao.observe("h1").first() }

    @Test fun addedItemsShowAndAreSentAndATickedOneIsDoneOnTheBackend() {
        signIn()
        val screen = Screen.launch()
        screen.go("shopping")
        // One entry with two comma-separated names and stray spaces is expected to produce two
        // trimmed items, "Lait" and "Oeufs".
        screen.type("Items to buy", " Lait , Oeufs")
        screen.tap("Add")
        screen.waitFor("Oeufs")
        // The loop does not break early: once the item exists, each remaining turn only re-checks.
        // At most 150 settles pass before the assert below.
        repeat(150) { if (backend("Oeufs") == null) screen.settle(0.1) }
        assertTrue(server.shopping.toString(), backend("Lait") != null && backend("Oeufs") != null)

        screen.tap("Check Lait")
        // The cart header counts done items, so ticking Lait must make it read 1.
        screen.waitFor("In the cart (1)")
        repeat(150) { if (backend("Lait")!!["done"]!!.jsonPrimitive.content != "true") screen.settle(0.1) }
        assertEquals("true", backend("Lait")!!["done"]!!.jsonPrimitive.content)
        // Clear drops done items. The backend must then hold only Oeufs, and the screen must no
        // longer show Lait.
        screen.tap("Clear")
        repeat(150) { if (backend("Lait") != null) screen.settle(0.1) }
        assertEquals(listOf("Oeufs"), server.shopping.map { it["text"]!!.jsonPrimitive.content })
        assertTrue(!screen.toString().contains("Lait"))
    }

    @Test fun openItemsShowUnderTheirAislesInShelfOrderThenTheCart() {
        signIn()
        runBlocking {
            val api = app.container.apiClient.service
            for ((text, aisle) in listOf("Yaourt" to "DAIRY", "Vis" to null, "Pommes" to "PRODUCE", "Salade" to "Frais", "Beurre" to "DAIRY", "Pain" to "BAKERY")) {
                val id = api.addShoppingItem("h1", CreateShoppingItemRequest(text, null, aisle)).body()!!.id
                if (text == "Pain") api.updateShoppingItem("h1", id, ShoppingUpdateRequest(true, null, 2))
                // The pause keeps creation times apart, so the order within an aisle follows
                // insertion order, as with Yaourt before Beurre below.
                Thread.sleep(5)
            }
        }
        val screen = Screen.launch()
        screen.go("shopping")
        screen.waitFor("Pain")
        val texts = screen.tree().all().mapNotNull { it.get("text") as? String }
        // The slice starts at the open-items header, which drops texts above it such as the entry
        // field.
        val list = texts.subList(texts.indexOf("To buy (5)"), texts.size)
        // Aisles follow shelf order: produce, then dairy, then Other. Both a null aisle (Vis) and
        // an unknown one (Frais) fall under Other. The done Pain sits under the cart with its
        // author line.
        assertEquals(listOf("To buy (5)", "Fruit and vegetables", "Pommes", "Dairy", "Yaourt", "Beurre", "Other", "Vis", "Salade",
            "In the cart (1)", "Clear", "Pain", "by Ana"), list.filter { it != "Add" })

        screen.tap("Aisle of Vis")
        screen.tap("Household")
        screen.waitFor("Household")
        val moved = screen.tree().all().mapNotNull { it.get("text") as? String }
        // Vis now sits under a Household header, which must come after the dairy rows and before
        // Vis itself.
        assertTrue(moved.toString(), moved.indexOf("Household") in moved.indexOf("Beurre") until moved.indexOf("Vis"))
        screen.tap("Delete Vis")
        // This is checked without waiting, so the delete reaches the local table by the time the
        // tap returns.
        assertTrue(items().none { it.text == "Vis" })
    }

    @Test fun changesMadeOfflineAreSentInOrderOnceTheBackendIsBack() = runBlocking {
        signIn()
        server.stop()
        // Of the three entries, the blank one is expected to be dropped: only two SHOP_ADD
        // operations are queued below.
        AgendaSyncCoroutine(repository, listOf("Lait", "  ", "x".repeat(250)), 0.toByte()).invoke(null)
        val lait = items().first { it.text == "Lait" }
        repository.setShoppingAisle(lait, "DAIRY")
        // Lait is re-read after the aisle change, so the done update starts from the row that
        // already carries DAIRY.
        repository.setShoppingDone(items().first { it.text == "Lait" }, true)
        repository.deleteShoppingItem(items().first { it.text.startsWith("x") })
        assertEquals(SyncOutcome.Offline, repository.push())
        // Each offline change stays a separate operation in call order, not merged into the add it
        // follows.
        assertEquals(listOf("SHOP_ADD", "SHOP_ADD", "SHOP_UPDATE", "SHOP_UPDATE", "SHOP_DELETE"),
            app.container.database.pendingOperationDao.all().map { it.type })
        assertTrue(!repository.refreshShopping())

        server.start()
        // After the restart the queue is sent in order. The long item's add is followed by its
        // delete, so only Lait remains on the backend, with its aisle and done flag.
        assertEquals(SyncOutcome.Success, repository.push())
        assertEquals(emptyList<Any>(), app.container.database.pendingOperationDao.all())
        val sent = server.shopping.single()
        assertEquals(listOf("Lait", "DAIRY", "true"), listOf("text", "aisle", "done").map { sent[it]!!.jsonPrimitive.content })
        // The local row now carries the id the backend assigned.
        assertEquals(listOf(sent["id"]!!.jsonPrimitive.content), items().map { it.id })
        // The second recorded backend entry holds 200 characters, from the 250 given.
        assertEquals(200, server.shoppingHistory[1].first.length)

        // A change to the row as shown before its add was sent reaches the sent item.
        repository.setShoppingDone(lait, false)
        // This is checked without calling push, so with the backend up the change is sent during
        // the call itself.
        assertEquals("false", server.shopping.single()["done"]!!.jsonPrimitive.content)
        assertEquals(listOf(false), items().map { it.done })
    }
}
