package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Why a save failed; the form's error line maps ordinals 1-3, TITLE_REQUIRED shows under the title. */
enum class SyncErrorType { GENERIC, OFFLINE_EDIT, CONFLICT, NOT_FOUND, TITLE_REQUIRED }

/** What the scope dialog was opened for. */
enum class SaveMode { SAVE, DELETE }

enum class RecurrenceUnit { DAY, WEEK, MONTH, YEAR }
enum class RecurrenceEnd { NEVER, UNTIL, COUNT }
enum class AssignmentMode { FIXED, ALTERNATE, WEEKDAY, SEQUENCE }

/** The signed-in member and household that a save acts for. */
class Session(@JvmField val householdId: String, @JvmField val memberId: String)

/** A checklist line of the form. */
data class SubtaskItem(@JvmField val id: String, @JvmField val title: String, @JvmField val done: Boolean)

class TaskHistory(@JvmField val entries: List<HistoryEntry>)

/** A loaded series: its rule and assignment as the backend keeps them. */
data class RecurrenceDetail(
    val rule: JsonObject, val endsOn: LocalDate?, val maxInstances: Int?, val frequencyBasis: String?,
    val assignment: JsonObject, val startDate: LocalDate?,
)

object RecurrenceJson {
    /**
     * Inverts WEEKDAY_CODES to map a code back to its day. If two days shared a code, the later
     * entry would win.
     */
    @JvmField val WEEKDAYS: Map<String, DayOfWeek> = RecurrenceFactory.WEEKDAY_CODES.entries.associate { it.value to it.key }

    /**
     * Throws when the element is not an array of primitives. A number id is read as its text.
     */
    @JvmStatic fun memberIds(element: JsonElement): List<String> = element.jsonArray.map { it.jsonPrimitive.content }

    /** "everyone" when [ids] are all of [all], else the ids joined. */
    @JvmStatic fun describeAssignee(all: List<String?>, ids: List<String>): String =
        if (ids.isNotEmpty() && ids.toSet() == all.toSet()) "everyone" else ids.joinToString(",")
}

/**
 * The task editor's state: the draft, the occurrence being edited (none for a new task), a save
 * in flight and its error, the scope dialog.
 */
data class EditorState(
    @JvmField val draft: TaskDraft = TaskDraft(),
    @JvmField val occurrence: Occurrence? = null,
    val saving: Boolean = false,
    val saveError: SyncErrorType? = null,
    @JvmField val saveMode: SaveMode? = null,
    @JvmField val showDeleteConfirmation: Boolean = false,
    @JvmField val session: Session? = null,
    @JvmField val loadFailed: Boolean = false,
    @JvmField val colleagues: List<MemberRef> = emptyList(),
    @JvmField val loadedRecurrence: RecurrenceDetail? = null,
    @JvmField val originalSeries: String? = null,
    @JvmField val linkedOccurrence: Occurrence? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val original: TaskDraft? = null,
    @JvmField val availableScopes: List<EditScope> = EditScope.entries,
    @JvmField val closeRequested: Boolean = false,
    @JvmField val hasResult: Boolean = false,
    @JvmField val result: TaskResult? = null,
    @JvmField val history: TaskHistory? = null,
    /** The household's default assignees and the current member, as TaskCreateWorker's load reads them. */
    @JvmField val defaultAssigneeIds: List<String>? = null,
    @JvmField val memberId: String? = null,
) {
    /**
     * These mirror saving and saveError at construction. Every copy builds a new state, so they
     * follow the new values. isOffline is always false.
     */
    @JvmField val isSaving = saving
    @JvmField val error = saveError
    @JvmField val isOffline = false
    /** The repeat types the form offers. */
    @JvmField val repeatOptions = listOf(RecurrenceType.NONE, RecurrenceType.DAILY, RecurrenceType.WEEKLY, RecurrenceType.BIWEEKLY)
    /**
     * This is derived from the occurrence's checklist. A new task has no occurrence, so its list
     * is empty.
     */
    @JvmField val subtasks: List<SubtaskItem> = occurrence?.checklist.orEmpty().map {
        val c = it as ChecklistItem
        SubtaskItem(c.id, c.text, c.done)
    }
    @JvmField val subtaskState: Any? = null

    val isEditing get() = occurrence != null
    /**
     * False when there is no occurrence, which is the case for a new task.
     */
    val isRecurring get() = occurrence?.isRecurring == true

    fun isSaving() = saving
    fun hasRecurrence() = isRecurring
    fun isReadOnly() = false
    /** A changed rule applies to this and the following occurrences or to all, never to one alone. */
    fun canEditAll() = isRecurring && original != null && draft.recurrence != original.recurrence
    /**
     * A new task counts as changed once its title is not blank. An edit compares the whole draft
     * with the original by value.
     */
    fun hasChanges() = if (original == null) draft.title.isNotBlank() else draft != original

    /** The rule to send for the draft starting on [date]; none for a one-off task. */
    fun seriesFor(date: LocalDate?): JsonElement? = RecurrenceFactory.build(draft.recurrence, date, draft.assigneeIds, emptyList(), draft.isPersonal)

    companion object {
        /** Worker's copy: argument i replaces its field where bit i+1 of [mask] is clear (availableScopes: bit 17). */
        @JvmStatic fun copy(
            s: EditorState, draft: TaskDraft?, occurrence: Occurrence?, saving: Boolean, error: SyncErrorType?, mode: SaveMode?,
            deleteConfirm: Boolean, session: Session?, a7: Any?, a8: Any?, a9: Boolean, a10: Any?, a11: Any?, scopes: List<EditScope>?,
            a13: Any?, mask: Int,
        ): EditorState {
            // A clear bit means the argument is taken. Bit 1 needs a non-null draft and bit 17
            // non-null scopes, or !! throws. For example, mask 131074 sets bits 1 and 17, so draft
            // and scopes are kept while occurrence through session are replaced.
            fun set(bit: Int) = mask and (1 shl bit) == 0
            return s.copy(
                draft = if (set(1)) draft!! else s.draft, occurrence = if (set(2)) occurrence else s.occurrence,
                saving = if (set(3)) saving else s.saving, saveError = if (set(4)) error else s.saveError,
                saveMode = if (set(5)) mode else s.saveMode, showDeleteConfirmation = if (set(6)) deleteConfirm else s.showDeleteConfirmation,
                session = if (set(7)) session else s.session, availableScopes = if (set(17)) scopes!! else s.availableScopes,
            )
        }
    }
}

/** The editor's data, on the app's repository. */
class Repository(@JvmField val agenda: AgendaRepository) {
    private val db get() = agenda.database as AgendaDatabase
    val ioContext: CoroutineContext = Dispatchers.IO

    /**
     * With no stored member there is no session, and the caller gets null.
     */
    suspend fun session(): Session? = db.householdDao.fetchMember()?.let { Session(it.householdId, it.id) }

    /**
     * Takes the first emission of the observed query, which is a snapshot at call time.
     */
    suspend fun members(householdId: String): List<MemberRef> = db.memberDao.observe(householdId).first().map { MemberRef(it.id, it.displayName) }

    /**
     * Searches the occurrences flow's current list only. An id outside that list gives null.
     */
    suspend fun occurrence(id: String): Occurrence? = (agenda.occurrencesFlow as kotlinx.coroutines.flow.Flow<List<Occurrence>>).first().firstOrNull { it.id == id }

    /** The household's categories, refreshed from the backend when it answers, then as stored. */
    suspend fun categories(householdId: String): List<TaskCategory> {
        // Any failure, including a thrown call or an HTTP error with no body, skips the write.
        // Position is the index in the backend's answer, and emoji is written as null.
        runCatching { (agenda.api as ApiService).getCategories(householdId).body() }.getOrNull()?.let { list ->
            db.categoryDao.upsertAll(list.mapIndexed { i, c -> CategoryRow(i, c.id, householdId, c.name, null) })
        }
        // Read after the write, so a successful refresh is what comes back, in position order.
        return db.categoryDao.observe(householdId).first().map { TaskCategory(it.id, it.name, it.emoji) }
    }

    suspend fun refreshSeries(id: String) = Unit
    /** The series' rule and assignment as the backend keeps them. */
    suspend fun getRecurrence(id: String): RecurrenceDetail? = fetchSchedule(agenda, id)?.let { s ->
        val rule = mapOf("freq" to JsonPrimitive(s.freq), "interval" to JsonPrimitive(s.interval), "byWeekday" to JsonArray(s.byWeekday.map(::JsonPrimitive)))
        // The schedule gives no count or basis, so both are null. A missing assignment becomes an
        // empty object.
        RecurrenceDetail(JsonObject(rule), s.endDate, null, null, s.assignment ?: JsonObject(emptyMap()), s.startDate)
    }

    suspend fun history(seriesId: String): TaskHistory? = fetchHistory(agenda, seriesId)?.let { TaskHistory(it.entries) }
    suspend fun loadScopedOccurrence(date: LocalDate, series: JsonElement): Occurrence? = null
}

/** The editor's view model as the screen remembers it: its state mirrored into a ComposeState while shown. */
class TaskEditorModel(@JvmField val viewModel: RecurrenceEditorViewModel, private val scope: kotlinx.coroutines.CoroutineScope) : RememberObserver {
    /**
     * Starts from the current value so the first frame shows it before collection begins.
     */
    @JvmField val state = ComposeState(viewModel.uiState.value)
    @JvmField val categories = ComposeState(emptyList<TaskCategory>())
    /** Whether the screen has gone back after the state asked to close. */
    @JvmField var closed = false
    private var job: kotlinx.coroutines.Job? = null

    override fun onRemembered() {
        // Collection runs in a child coroutine so the category load does not wait on it.
        // Cancelling job ends both.
        job = scope.launch {
            launch { viewModel.uiState.collect { state.value = it } }
            // Without a session the categories stay empty.
            viewModel.repository.session()?.let { categories.value = viewModel.repository.categories(it.householdId) }
        }
    }

    override fun onForgotten() {
        // Stops the collectors before the view model is cleared.
        job?.cancel()
        viewModel.clear()
    }
}
