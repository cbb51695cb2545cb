package unnamed

import android.content.Context
import app.tandem.foyer.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The undo of a row's done action: the root's snackbar (EventStreamWorker.showUndoSnackbar) says
 * the occurrence is done, and its Undo reopens it.
 */
class DoneUndo(private val repository: AgendaRepository, private val host: SnackbarHostState, private val context: Context) {

    /** Shows the snackbar for [item], just completed; returns when it is acted on or dismissed. */
    suspend fun offer(item: Occurrence) {
        // With no stored row for the id there is nothing to restore, so no snackbar is shown.
        val row = repository.row(item.id) ?: return
        EventStreamWorker().showUndoSnackbar(host, context.getString(R.string.occurrence_done_undo),
            UndoMessage(item.title, item.date ?: repository.today(), item.id, TaskStatus.TODO.name), Locale.getDefault(),
            context.getString(R.string.today_undo), Controller(repository, row))
    }

    /** [offer] on [scope], not waiting for the snackbar. */
    fun launch(scope: CoroutineScope, item: Occurrence): Job = scope.launch { offer(item) }

    /**
     * of must be called during composition, because it reads the snackbar host and context from
     * the composer's locals.
     */
    companion object {
        /** The undo on the root's snackbar host, as a screen of the NavHost makes it. */
        @JvmStatic fun of(container: AppContainer, composer: Composer) = DoneUndo(container.repository,
            composer.consume(OccurrencePanel.LOCAL_HOST) as HostState, composer.consume(AndroidLocals.CONTEXT) as Context)
    }

    /** The list the snackbar restores into: the completed row; restoring it reopens the occurrence. */
    private class Controller(val repository: AgendaRepository, row: OccurrenceEntity) : ListController, ListStore, ListState {
        /**
         * The controller serves as its own store and state. Its state never changes, and its only
         * item is the completed row.
         */
        override val store: ListStore get() = this
        override val state: StateFlow<Any?> = MutableStateFlow(this)
        override val items = listOf(row)

        override suspend fun restore(item: OccurrenceEntity, undoValue: Any?, notify: Boolean) {
            // Any other undo value does nothing. The reopen runs on the IO dispatcher, not on the
            // caller's thread.
            if (undoValue == TaskStatus.TODO.name) withContext(Dispatchers.IO) { repository.reopen(item.id) }
        }
    }
}
