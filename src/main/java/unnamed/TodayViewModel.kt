package unnamed

import app.tandem.foyer.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The today screen's model: the household's occurrences sorted into the list's sections
 * (TodaySections), the members' names by id, the occurrence just marked done (ShelfState's
 * selection, its undo) and the message of a failed load or action. It is remembered by the
 * screen: it reads the repository while in the composition, and state writes recompose the screen.
 */
class TodayViewModel(
    @JvmField val repository: AgendaRepository,
    private val scope: CoroutineScope,
) : ScreenModel, RememberObserver {
    private val day: LocalDate = repository.today()
    private var occurrences: List<SyncResult> = emptyList()
    private var job: Job? = null

    /** ShelfSections. */
    @JvmField val sections = ComposeState(TodaySections.build(emptyList<SyncResult>(), day, null))
    /** ShelfState. */
    @JvmField val state = ComposeState(ShelfState(day, null))
    /** LinkedHashMap of member id to display name. */
    @JvmField val users = ComposeState(LinkedHashMap<String, String>())
    /** The string id of the last failure (load or action), or null. */
    @JvmField val error = ComposeState(null)

    override val loader: Loader = Loader { sections.value }

    override fun onRemembered() {
        start()
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    /** Follows the repository's occurrences and members, and loads from the backend once. */
    fun start() {
        if (job != null) return
        job = scope.launch {
            launch {
                @Suppress("UNCHECKED_CAST")
                (repository.occurrencesFlow as Flow<List<SyncResult>>).collect {
                    occurrences = it
                    sections.value = TodaySections.build(it, day, repository.currentMemberId)
                }
            }
            launch {
                @Suppress("UNCHECKED_CAST")
                (repository.secondaryFlow as Flow<Map<String, String>>).collect { users.value = LinkedHashMap(it) }
            }
            refresh()
        }
    }

    /** Loads from the backend; a failure shows the error with Retry. */
    override suspend fun refresh() {
        val outcome = withContext(Dispatchers.IO) { repository.refresh() }
        error.value = if (outcome == SyncOutcome.Success) null else R.string.today_load_failed
    }

    /** Retry: clears the error and loads again. */
    fun retry(): Job {
        error.value = null
        return scope.launch { refresh() }
    }

    /** The row's done control: a to-do is completed (with undo), a done one reopened. */
    fun toggleDone(item: SyncResult): Job = if (item.isDone) reopen(item) else complete(item)

    /** Completes the occurrence; the list then offers its undo. */
    fun complete(item: SyncResult): Job = scope.launch {
        val done = withContext(Dispatchers.IO) { repository.complete(item.id) }
        if (done) {
            error.value = null
            state.value = ShelfState(day, ShelfSelection(item, object : ChangeFlow {
                override fun invoke(): Any? = undo(item)
            }))
        } else {
            error.value = R.string.today_action_failed
        }
    }

    /** Reopens the occurrence (the undo of complete, or the done control of a done row). */
    fun reopen(item: SyncResult): Job = scope.launch {
        if ((state.value as ShelfState).selection?.item?.id == item.id) state.value = ShelfState(day, null)
        val reopened = withContext(Dispatchers.IO) { repository.reopen(item.id) }
        error.value = if (reopened) null else R.string.today_action_failed
    }

    /** Undo of the last completion. */
    fun undo(item: SyncResult): Job = reopen(item)

    /** The current sections (for the tests and the start). */
    fun occurrences(): List<SyncResult> = occurrences
}
