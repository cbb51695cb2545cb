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
 * (TodaySections), the members' names by id and the message of a failed load or action; a
 * completion offers its undo in the root's snackbar ([undo]). It is remembered by the
 * screen: it reads the repository while in the composition, and state writes recompose the screen.
 */
class TodayViewModel(
    @JvmField val repository: AgendaRepository,
    private val scope: CoroutineScope,
    private val undo: DoneUndo?,
) : ScreenModel, RememberObserver {
    /**
     * The day is fixed when the model is built, so the sections do not move on at midnight while
     * it stays remembered.
     */
    private val day: LocalDate = repository.today()
    private var occurrences: List<Occurrence> = emptyList()
    private var job: Job? = null

    /** ShelfSections. */
    @JvmField val sections = ComposeState(TodaySections.build(emptyList<Occurrence>(), day, null))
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
        // Guards against a second set of collectors and a second load.
        if (job != null) return
        // The collectors and the load are children of this one job, so cancelling it in
        // onForgotten stops all three.
        job = scope.launch {
            launch {
                @Suppress("UNCHECKED_CAST")
                (repository.occurrencesFlow as Flow<List<Occurrence>>).collect {
                    occurrences = it
                    sections.value = TodaySections.build(it, day, repository.currentMemberId)
                }
            }
            launch {
                @Suppress("UNCHECKED_CAST")
                (repository.memberNamesFlow as Flow<Map<String, String>>).collect { users.value = LinkedHashMap(it) }
            }
            // The load runs alongside the collectors, which were launched first; its rows reach
            // the screen through occurrencesFlow.
            refresh()
        }
    }

    /** Loads from the backend; a failure shows the error with Retry. */
    override suspend fun refresh() {
        // The repository's refresh runs on the IO dispatcher, off the caller's thread.
        val outcome = withContext(Dispatchers.IO) { repository.refresh() }
        // Only SyncOutcome.Success clears the error; any other outcome shows the load failure.
        error.value = if (outcome == SyncOutcome.Success) null else R.string.today_load_failed
    }

    /** Retry: clears the error and loads again. */
    fun retry(): Job {
        // The error is cleared at once, so the Retry row goes away while the load runs.
        error.value = null
        return scope.launch { refresh() }
    }

    /** The row's done control: a to-do is completed (with undo), a done one reopened. */
    fun toggleDone(item: Occurrence): Job = if (item.isDone) reopen(item) else complete(item)

    /** Completes the occurrence, then offers its undo. */
    fun complete(item: Occurrence): Job = scope.launch {
        val done = withContext(Dispatchers.IO) { repository.complete(item.id) }
        error.value = if (done) null else R.string.today_action_failed
        // Undo is offered only after the completion worked.
        if (done) undo?.offer(item)
    }

    /** Reopens the occurrence (the done control of a done row). */
    fun reopen(item: Occurrence): Job = scope.launch {
        val reopened = withContext(Dispatchers.IO) { repository.reopen(item.id) }
        error.value = if (reopened) null else R.string.today_action_failed
    }

    /** The current sections (for the tests and the start). */
    fun occurrences(): List<Occurrence> = occurrences
}
