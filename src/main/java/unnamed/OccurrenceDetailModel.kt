package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.tandem.foyer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLConnection
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The actions on one occurrence (task/{id}): done and reopen, delete with a scope (Undo restores),
 * comments (add; delete after a confirm), checklist (add, check, remove), attachments (attach a picked file or a photo, open). Remembered by
 * OccurrencePanel; messages show in the root's snackbar; [back] leaves the screen after a delete.
 */
class OccurrenceDetailModel(
    @JvmField val repository: AgendaRepository,
    @JvmField val id: String,
    private val scope: CoroutineScope,
    private val host: HostState,
    private val context: Context,
    private val back: ChangeFlow,
    private val attachments: AttachmentStore,
    private val uploads: AttachmentRepository,
) : RememberObserver {
    /** The occurrence (Occurrence), or null until it is read. */
    @JvmField val item = ComposeState(null)
    @JvmField val comments = ComposeState(emptyList<AccountInfo>())
    @JvmField val commentDraft = ComposeState("")
    @JvmField val checklistDraft = ComposeState("")
    /** The dialog shown: [DELETE] (the scopes), a comment's id (its delete confirm), or null. */
    @JvmField val dialog = ComposeState(null)
    /** The URI that the camera was last started on (read by DispatchingLambda case 7). */
    @JvmField val photo = ComposeState(null)
    private var job: Job? = null

    override fun onRemembered() {
        // The job is kept so that onForgotten cancels both the collector and a comments load still
        // running.
        job = scope.launch {
            // This runs as a child launch because collecting never ends on its own, and
            // loadComments below would otherwise never start.
            launch {
                @Suppress("UNCHECKED_CAST")
                (repository.occurrencesFlow as Flow<List<Occurrence>>).collect { list -> item.value = list.find { it.id == id } }
            }
            loadComments()
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }

    /**
     * Repository work runs on Dispatchers.IO, so callers launched from the UI scope don't block
     * it.
     */
    private suspend fun <T> io(block: suspend AgendaRepository.() -> T): T = withContext(Dispatchers.IO) { repository.block() }

    /** Shows what went wrong: the backend's message, else occurrence_action_failed. */
    private fun report(result: Any?) {
        // Success is ActionSuccess or true (the Boolean results). false, null and any other value
        // are reported.
        if (result == ActionSuccess || result == true) return
        host.show((result as? ActionError)?.message ?: context.getString(R.string.occurrence_action_failed))
    }

    private suspend fun loadComments() {
        // A null answer keeps the comments already shown.
        io { comments(id) }?.let { comments.value = it }
    }

    /** The scopes that the delete dialog offers. */
    fun scopes(): List<EditScope> = AgendaRepository.scopes((item.value as Occurrence?)?.isRecurring == true)

    fun toggleDone(): Job = scope.launch {
        val current = item.value as Occurrence? ?: return@launch
        val done = io { if (current.isDone) reopen(id) else complete(id) }
        report(done)
        // Undo is offered only for a completion that went through, not for a reopen or a failed
        // call.
        if (done && !current.isDone) DoneUndo(repository, host, context).offer(current)
    }

    fun askDelete() {
        dialog.value = DELETE
    }

    fun dismissDialog() {
        dialog.value = null
    }

    /** Deletes with [editScope] and leaves; the snackbar's Undo restores what went. */
    fun delete(editScope: EditScope): Job = scope.launch {
        // The dialog closes before the call, so it doesn't stay up while the delete waits.
        dialog.value = null
        // The title is read before the delete, because the collector sets item to null once the
        // row goes.
        val title = (item.value as Occurrence?)?.title
        val result = io { delete(id, editScope) }
        // On failure the screen stays open and shows the error.
        if (result != ActionSuccess) return@launch report(result)
        // The scope comes from the root, so this coroutine outlives the screen it leaves. The
        // snackbar still waits for Undo after the screen is gone.
        back.invoke()
        if (host.showSnackbar(context.getString(R.string.occurrence_deleted, title), context.getString(R.string.today_undo)) == SnackbarResult.ActionPerformed) {
            report(io { restore(id) })
        }
    }

    fun addComment(): Job = scope.launch {
        val text = (commentDraft.value as String).trim()
        // A blank draft sends nothing and stays as typed.
        if (text.isEmpty()) return@launch
        val added = io { addComment(id, text) }
        report(added)
        // The draft is cleared only on success, so text that failed to send is kept for another
        // try.
        if (added == true) {
            commentDraft.value = ""
            loadComments()
        }
    }

    fun askDeleteComment(commentId: String) {
        dialog.value = commentId
    }

    /** The confirmed delete of the comment that the dialog asks about. */
    fun deleteComment(): Job = scope.launch {
        // The comment id is read before the dialog is cleared. The panel offers this confirm only
        // while dialog holds a comment id.
        val commentId = dialog.value as String
        dialog.value = null
        report(io { deleteComment(commentId) })
        // Comments reload whatever the result, so the list matches the backend either way.
        loadComments()
    }

    fun addChecklistItem(): Job = scope.launch {
        val text = (checklistDraft.value as String).trim()
        if (text.isEmpty()) return@launch
        val added = io { addChecklistItem(id, text) }
        report(added)
        // As with comments, the draft stays when the add failed.
        if (added) checklistDraft.value = ""
    }

    /**
     * The new state is the negation of the entry as shown.
     */
    fun toggle(entry: ChecklistItem): Job = scope.launch { report(io { setChecklistItemDone(id, entry.id, !entry.done) }) }

    fun remove(entry: ChecklistItem): Job = scope.launch { report(io { deleteChecklistItem(id, entry.id) }) }

    /** Opens the attachment: downloaded into the cache, then viewed through its content URI. */
    fun open(attachment: Attachment): Job = scope.launch {
        AgendaSyncCoroutine(AttachmentViewModel(attachments), attachment, host, context.getString(R.string.attachment_download_failed),
            context, context.getString(R.string.attachment_no_app)).invoke(null)
    }

    /** Uploads the picked file under its name and type. */
    fun attach(uri: Uri): Job {
        val name = pickedName(context, uri)
        // The type comes from the resolver first, then is guessed from the name's extension, then
        // falls back to application/octet-stream.
        return attach(uri, name, context.contentResolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
    }

    /** Uploads the content's bytes (read by SuspendLambdaSwitch label 9) under [name] and [type]; it lists once the answer is stored. */
    fun attach(uri: Uri, name: String, type: String): Job = scope.launch {
        val result = withContext(Dispatchers.IO) {
            // Content that can't be read counts as FAILED, the same as a failed upload.
            readPicked(context, uri)?.let { AgendaSyncCoroutine(it, uploads, name, type, id).invoke(null) } ?: UploadResult.FAILED
        }
        // Any other result shows nothing: the attachment appears through the occurrences flow.
        when (result) {
            UploadResult.TOO_LARGE -> host.show(context.getString(R.string.attachment_too_large))
            UploadResult.OFFLINE -> host.show(context.getString(R.string.attachment_offline))
            UploadResult.FAILED -> host.show(context.getString(R.string.attachment_upload_failed))
        }
    }

    /** A new file under the cache's attachments/ folder for the camera to write into, as AttachmentFileProvider's URI. */
    fun newPhotoUri(): Uri = FileProvider.getUriForFile(context, context.packageName + ".attachments",
        File(context.cacheDir, "attachments/photo-${UUID.randomUUID()}.jpg").apply { parentFile?.mkdirs(); createNewFile() })

    companion object {
        /** The picked content's bytes (SuspendLambdaSwitch label 9), or null. */
        suspend fun readPicked(context: Context, uri: Uri): ByteArray? =
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaSwitch(context, uri, it, 9.toByte()).invoke(null, it) } as ByteArray?

        /** The picked content's display name, else its URI's last segment. */
        fun pickedName(context: Context, uri: Uri): String = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()


        // The dialog holds either this marker or a comment id, and the panel compares against it
        // to choose which dialog to show.
        const val DELETE = "delete"
    }
}
