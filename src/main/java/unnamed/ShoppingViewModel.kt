package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shopping list's model: the household's items (ShoppingItemDao's list, open then done), the
 * members' names, the add field's text and the backend's suggestions. Every change is made in the
 * local list first, queued in the outbox and sent (AgendaRepository), so it works offline too.
 * It is remembered by the screen and follows the repository while in the composition.
 */
@Suppress("UNCHECKED_CAST")
class ShoppingViewModel(@JvmField val repository: AgendaRepository, private val scope: CoroutineScope) : RememberObserver {
    /** List of ShoppingItemEntity. */
    @JvmField val items = ComposeState(emptyList<ShoppingItemEntity>())
    /** LinkedHashMap of member id to display name. */
    @JvmField val names = ComposeState(LinkedHashMap<String, String>())
    @JvmField val text = ComposeState("")
    /** List of ShoppingSuggestion. */
    @JvmField val suggestions = ComposeState(emptyList<ShoppingSuggestion>())
    /**
     * Non-null while collecting. start() checks it so collection is not launched twice.
     */
    private var job: Job? = null

    /** The add field's onValueChange. */
    @JvmField val onTextChange = sink { text.value = it as String }
    /** A row's check box: ticks an open item, unticks a done one. */
    @JvmField val toggle = sink { setDone(it as ShoppingItemEntity, !it.done) }
    @JvmField val delete = sink { scope.launch { repository.deleteShoppingItem(it as ShoppingItemEntity) } }
    @JvmField val clearDone = object : ChangeFlow {
        override fun invoke(): Any? = scope.launch { repository.clearDoneShopping() }
    }

    private fun sink(f: (Any?) -> Unit) = object : SuspendSink {
        override fun invoke(p1: Any?): Any? = f(p1)
    }

    override fun onRemembered() = start()

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    fun start() {
        // A second start while running does nothing.
        if (job != null) return
        job = scope.launch {
            // Both collectors are children of job, so cancelling it in onForgotten stops them
            // both.
            launch { (repository.shoppingFlow as Flow<List<ShoppingItemEntity>>).collect { items.value = it } }
            // The map is copied into a LinkedHashMap, which keeps the flow's iteration order.
            launch { (repository.memberNamesFlow as Flow<Map<String, String>>).collect { names.value = LinkedHashMap(it) } }
            // refresh runs beside the collectors and does not wait for their first values.
            refresh()
        }
    }

    /**
     * Each call builds a new list from the current items.
     */
    fun open(): ArrayList<ShoppingItemEntity> = (items.value as List<ShoppingItemEntity>).filterTo(ArrayList()) { !it.done }

    fun done(): ArrayList<ShoppingItemEntity> = (items.value as List<ShoppingItemEntity>).filterTo(ArrayList()) { it.done }

    /** The suggestions not on the open list. */
    fun offered(): List<ShoppingSuggestion> = open().map { it.text.lowercase() }.toSet().let { open ->
        (suggestions.value as List<ShoppingSuggestion>).filter { it.text.lowercase() !in open }
    }

    /**
     * Adds the text's items, split at commas and line ends: AgendaSyncCoroutine kind 0 trims each,
     * cuts it to 200 characters, drops the blank ones and queues the rest (SHOP_ADD), which are then sent.
     */
    fun add(input: String): Job {
        // The field is cleared at once, before the items are queued off the main thread.
        text.value = ""
        return scope.launch {
            withContext(Dispatchers.IO) {
                // Splitting at ',' and '\n' turns "milk, eggs" into two items, " eggs" being
                // trimmed by the task.
                AgendaSyncCoroutine(repository, input.split(',', '\n'), 0.toByte()).invoke(null)
                repository.push()
            }
        }
    }

    fun setDone(item: ShoppingItemEntity, done: Boolean): Job = scope.launch { repository.setShoppingDone(item, done) }

    /** Sends what waits in the outbox, then takes the backend's list and suggestions. */
    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            // An IOException, for example while offline, is swallowed so suggestions still load.
            // Other exceptions propagate.
            try {
                repository.push()
                repository.refreshShopping()
            } catch (e: IOException) {
            }
        }
        // This runs after the IO block whether or not push or refreshShopping failed with an
        // IOException.
        suggestions.value = repository.shoppingSuggestions()
    }
}
