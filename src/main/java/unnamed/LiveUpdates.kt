package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Where EventStreamWorker.streamEvents hands the stream's status and its "change" events. */
interface EventSink {
    val change: SendChannel<ActivityEntry>
    suspend fun send(status: String)
}

/** The live call of the event stream, so that it can be cancelled from outside its loop. */
class LiveCall {
    /**
     * Volatile so that a cancel from another thread sees the call the stream's loop last set.
     */
    @Volatile var call: okhttp3.Call? = null
}

/**
 * Live updates: the event stream of the household on this device, read from the backend while the
 * program runs; each change refreshes what it names, the shopping list or the agenda.
 */
class LiveUpdates(
    private val apiClient: ApiClient,
    private val repository: AgendaRepository,
    private val scope: CoroutineScope
) : EventSink {
    /**
     * The channel is unlimited, so handing on a change never suspends the stream's reader, however
     * slowly the refreshes run.
     */
    override val change = Channel<ActivityEntry>(Channel.UNLIMITED)
    @Volatile var status: String? = null
        private set
    val liveCall = LiveCall()

    /** Waits for a household (after sign-in), then keeps its stream open, reconnecting with a backoff. */
    fun start(): Job = scope.launch(Dispatchers.IO) {
        // This child starts before the wait for a household. It handles changes one at a time
        // while the stream runs.
        launch {
            for (entry in change) {
                try {
                    // A kind starting with "shopping" refreshes only the shopping list. Every
                    // other kind refreshes the agenda.
                    if (entry.kind.startsWith("shopping")) repository.refreshShopping() else repository.refresh()
                } catch (e: IOException) {
                    // Offline again: the next change or the periodic sync brings it.
                }
            }
        }
        // Suspends until the households flow emits a non-empty list, then takes that list's first
        // household.
        val household = (repository.householdsFlow as ListFlow<HouseholdEntity>).first { it.isNotEmpty() }.first()
        // The first argument is the coroutine scope. this@LiveUpdates receives the status and the
        // changes.
        EventStreamWorker().streamEvents(this, household.id, apiClient, this@LiveUpdates, liveCall)
    }

    override suspend fun send(status: String) {
        this.status = status
    }

    companion object {
        /** The activity entry of a "change" event's data, or null when it is not one. */
        @JvmStatic
        fun parseData(data: String): ActivityEntry? =
            runCatching { ApiClient.json.decodeFromString(ActivityEntry.serializer(), data) }.getOrNull()
    }
}
