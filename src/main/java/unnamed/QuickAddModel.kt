package unnamed

import app.tandem.foyer.R
import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quick add on the today and tasks screens: the field's text, the backend's reading of it (parseQuickAdd,
 * the latest text winning through EventStreamWorker's collectAndLaunch) as the preview, and the add
 * (ShelfContentLambda kind 0 runs [add] through QuickAddTask). Remembered by the screen while it shows.
 */
class QuickAddModel(@JvmField val container: AppContainer, @JvmField val scope: CoroutineScope) : RememberObserver {
    /**
     * The field's text; the reader compares its trimmed value with the text a reading was made
     * for, to drop late answers.
     */
    @JvmField val text = ComposeState("")
    /** The backend's reading of the text (QuickAddResult), or null. */
    @JvmField val preview = ComposeState(null)
    /** Whether a reading is on its way. */
    @JvmField val reading = ComposeState(false)
    /** The backend's refusal (its message) or a string id, or null. */
    @JvmField val error = ComposeState(null)
    /** What the last add did (a string id), or null. */
    @JvmField val message = ComposeState(null)
    /** Set when a spoken text came (DispatchingLambda case 8). */
    @JvmField val spoken = ComposeState(false)
    /** The readings by text, so that an add without a connection keeps what was read. */
    @JvmField val readings = HashMap<String, QuickAddResult>()
    /**
     * Unlimited, so trySend from onTextChange never has to wait or drop a text while the channel
     * is open.
     */
    private val inputs = Channel<Any?>(Channel.UNLIMITED)
    private var job: Job? = null
    private val repository get() = container.repository
    private val api get() = repository.api as ApiService

    /** The field's onValueChange, and what a spoken text is handed to. */
    @JvmField val onTextChange = SuspendSink { value ->
        text.value = value as String
        // A new text clears the spoken flag and the last add's message.
        spoken.value = false
        message.value = null
        inputs.trySend(value)
        Unit
    }

    private val reader = ItemClient { item, output, busy ->
        val input = (item as String).trim()
        // Blank text clears the preview and the error without asking the backend.
        if (input.isEmpty()) {
            output.value = null
            error.value = null
            busy.value = false
            return@ItemClient
        }
        busy.value = true
        val response = withContext(Dispatchers.IO) {
            // With no current household, or no connection, the response is null and no error is
            // shown for it.
            try {
                (repository.database as AgendaDatabase).householdDao.current()
                    ?.let { api.parseQuickAdd(it.id, QuickAddRequest(input, repository.today().toString())) }
            } catch (e: IOException) {
                null
            }
        }
        // An older reading that comes back after a newer text was typed is dropped.
        if ((text.value as String).trim() == input) {
            val result = response?.body()
            // Kept under the trimmed text, the same key add looks up with.
            if (result != null) readings[input] = result
            output.value = result
            // Null when the backend was not reached or read the text; else its message, or the
            // unreadable string id when it gave none.
            error.value = if (response == null || result != null) null
                else AgendaRepository.errorMessage(response.errorBody()?.string()) ?: R.string.quick_add_unreadable
            busy.value = false
        }
    }

    override fun onRemembered() {
        // The job check keeps a second onRemembered from starting a second collector.
        if (job == null) job = scope.launch { EventStreamWorker().collectAndLaunch(this, inputs, reader, preview, reading) }
    }

    override fun onForgotten() {
        // Texts sent after this stay in the channel and are read when the model is remembered
        // again.
        job?.cancel()
        job = null
    }

    /** The date the preview names, else null (for the full form's new?date=). */
    fun previewDate(): String? = (preview.value as QuickAddResult?)?.date

    /**
     * Creates the task the [input] says (createQuickTask, under the [key]) and stores the occurrence
     * so that it shows at once. Without a connection, the task is made here from what was read of
     * the text (else the text as its title, [today]) through TaskCreateWorker mode 0, which queues it.
     */
    suspend fun add(input: String, today: String, key: String, readings: Map<*, *>, added: String, offline: String) {
        val text = input.trim()
        if (text.isEmpty()) return
        // (the backend's refusal or null, what was done)
        val (refusal, done) = withContext<Pair<Any?, String?>>(Dispatchers.IO) {
            val database = repository.database as AgendaDatabase
            // With no household, neither a refusal nor a result comes back, so the text stays and
            // the error is cleared.
            val household = database.householdDao.current() ?: return@withContext null to null
            try {
                val response = api.createQuickTask(household.id, key, QuickAddRequest(text, today))
                // A refusal keeps the text so it can be corrected.
                val dto = response.body() ?: return@withContext (AgendaRepository.errorMessage(response.errorBody()?.string())
                    ?: R.string.quick_add_unreadable) to null
                // Stored at once so the new occurrence shows before the next load.
                database.occurrenceDao.upsert(dto.toEntity(household.id))
                null to added
            } catch (e: IOException) {
                // The reading is looked up by the trimmed text; today must be an ISO date or parse
                // throws.
                TaskCreateWorker(repository, draft(text, readings[text] as QuickAddResult?, LocalDate.parse(today)), 0.toByte()).invoke(null)
                null to offline
            }
        }
        error.value = refusal
        // Text, preview and message change only when the add was made or queued.
        if (done == null) return
        this.text.value = ""
        preview.value = null
        message.value = done
    }

    companion object {
        /** The task a reading describes (a weekly or daily rule on its weekdays), else the text for today. */
        @JvmStatic fun draft(text: String, reading: QuickAddResult?, today: LocalDate): TaskDraft {
            // freq must equal a type's name exactly, e.g. "WEEKLY" gives WEEKLY; anything else, or
            // no reading, gives NONE.
            val type = RecurrenceType.entries.firstOrNull { it.name == reading?.freq } ?: RecurrenceType.NONE
            // Codes match by name prefix, e.g. "MO" gives MONDAY and "TU" gives TUESDAY; codes
            // that match no day are dropped.
            val days = reading?.byWeekday.orEmpty().mapNotNull { code -> DayOfWeek.entries.firstOrNull { it.name.startsWith(code) } }
            // With no reading, or no date in it, the task is for today under the text as its
            // title.
            return TaskDraft(title = reading?.title ?: text, date = reading?.date?.let(LocalDate::parse) ?: today,
                startMinute = reading?.startMinute, recurrence = RecurrenceConfig(weekdays = days.toSet(), type = type))
        }

        /** A new idempotency key for one add. */
        @JvmStatic fun newKey(): String = UUID.randomUUID().toString()
    }
}
