package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * ActionDispatcher's blocks that the editor's submit runs. Kind 7: deletes the loaded occurrence
 * with the scope picked in the scope dialog; the editor closes once it is gone, else shows the
 * error. Kind 8 (a date's edit) has no caller here and only ends the submit.
 */
class EditorBody(private val vm: RecurrenceEditorViewModel, private val arg: Any?, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Session) -> Unit {
    override suspend fun invoke(session: Session) {
        // Every kind but 7 only clears saving, and kind 8 lands here.
        if (kind.toInt() != 7) return vm.uiState.update { it.copy(saving = false) }
        // The editor closes only when deleted is true. A failed delete stays open with GENERIC,
        // and saving is cleared either way.
        vm.delete(arg as EditScope) { deleted ->
            vm.uiState.update { it.copy(saving = false, closeRequested = deleted, saveError = if (deleted) null else SyncErrorType.GENERIC) }
        }
    }
}

/** ActionDispatcher kind 5 on a saved task: adds the checklist line on the backend, then shows the stored occurrence. */
class AddChecklistLineBody(private val vm: RecurrenceEditorViewModel, private val item: Occurrence, private val text: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A false result sets no error and leaves the shown occurrence as it was.
        if (vm.repository.agenda.addChecklistItem(item.id, text)) vm.reloadItem(item.id)
    }
}

/** ActionDispatcher kinds 6 (kind 1: toggles the line's done) and 7 (kind 0: removes it) on a saved task. */
class SetChecklistBody(private val vm: RecurrenceEditorViewModel, private val item: Occurrence, private val line: SubtaskItem,
    completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val agenda = vm.repository.agenda
        // Kind 1 sends the line's done flag inverted, and any other kind deletes the line. The
        // reload happens only when the call returns true.
        val done = if (kind.toInt() == 1) agenda.setChecklistItemDone(item.id, line.id, !line.done) else agenda.deleteChecklistItem(item.id, line.id)
        if (done) vm.reloadItem(item.id)
    }
}

/** ActionDispatcher kind 7 on a new task's draft: removes its checklist line at [index]. */
class DeleteDraftBody(private val index: Int, kind: Byte) : SuspendSink {
    /**
     * Every line except the one at index is kept. An index out of range removes nothing and yields
     * an equal draft.
     */
    override fun invoke(value: Any?): Any? = (value as TaskDraft).let { d -> d.copy(checklist = d.checklist.filterIndexed { i, _ -> i != index }) }
}
