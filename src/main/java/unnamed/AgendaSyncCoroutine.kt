/*
 * Bundles several suspend blocks into one callable object: each constructor stores a numeric kind
 * plus its captured values in args, and invoke dispatches on that kind to one private method that
 * casts args back by position. The agenda blocks read the current household from the local
 * database, call the ApiService, upsert returned occurrences and map HTTP status or IOException to
 * a SyncOutcome or UploadResult. Other kinds open a cached attachment, run preference migrations,
 * ensure a widget session exists, serialize work through a MutatorMutex or drive a widget
 * composition. The order of values passed to a constructor must match the casts in the method its
 * kind selects.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.core.content.FileProvider
import app.tandem.foyer.data.local.AgendaDatabase
import java.io.File
import java.io.IOException
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Suspend blocks used by the repositories, view models and widget sessions.
 * [kind] selects which block runs; [args] holds its captured values in constructor order.
 */
@Suppress("UNCHECKED_CAST")
class AgendaSyncCoroutine private constructor(
    private val kind: Int,
    private vararg val args: Any?
) : suspend (Any?) -> Any? {

    constructor(
        viewModel: AttachmentViewModel,
        attachment: Attachment,
        snackbarHostState: SnackbarHostState,
        downloadFailedMessage: String,
        context: Context,
        noAppMessage: String
    ) : this(3, viewModel, attachment, snackbarHostState, downloadFailedMessage, context, noAppMessage)

    constructor(repository: AgendaRepository, template: TaskTemplateDto, date: LocalDate?) :
        this(1, repository, template, date)

    constructor(repository: AgendaRepository, task: Occurrence, draft: TaskDraft, recurrence: JsonObject?, scope: EditScope) :
        this(2, repository, task, draft, recurrence, scope)

    /**
     * Kinds 0 and 7 read two values and have no typed constructor, so they come through this one;
     * the byte is widened to the Int dispatch key.
     */
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind.toInt(), first, second)

    /**
     * Five-value form for kind 6 (context, widget id, widget, options, block) and for any byte not
     * listed in invoke, which runs runComposition (composition, session, context, recomposer,
     * scope).
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(kind.toInt(), first, second, third, fourth, fifth)

    constructor(migrations: List<SharedPreferencesMigration<Any?>>, cleanUps: ArrayList<suspend () -> Unit>) :
        this(5, migrations, cleanUps)

    constructor(bytes: ByteArray, repository: AttachmentRepository, fileName: String, mimeType: String, taskId: String) :
        this(4, bytes, repository, fileName, mimeType, taskId)

    /**
     * Only kinds 5, 6 and 7 use the receiver; any unlisted kind, including unknown values, falls
     * through to the composition block.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> addShoppingItems()
        1 -> applyTemplate()
        2 -> updateTask()
        3 -> openAttachment()
        4 -> uploadAttachment()
        5 -> runMigrations(receiver)
        6 -> withSession(receiver as SessionManager)
        7 -> mutate(receiver as CoroutineScope)
        else -> runComposition()
    }

    private suspend fun addShoppingItems(): Any? {
        val repository = args[0] as AgendaRepository
        val names = args[1] as List<String>
        // With no current household nothing is inserted and Unit is returned.
        val household = (repository.database as AgendaDatabase).getHouseholdDao().current() ?: return Unit
        // Names are trimmed and cut to 200 characters before the empty check, so " milk " becomes
        // "milk" and a whitespace-only name is dropped; duplicates are kept and each gets its own
        // id.
        val items = names.map { it.trim().take(200) }.filter { it.isNotEmpty() }
        for (text in items) {
            val id = UUID.randomUUID().toString()
            val createdAt = Instant.now(repository.clock as Clock).toString()
            (repository.database as AgendaDatabase).getShoppingItemDao().insert(
                ShoppingItemEntity(id, household.id, text, false, null, createdAt, null, null, null)
            )
            // Each local insert is paired with a queued SHOP_ADD operation carrying the same id
            // and text, so the row and its pending operation share a key.
            repository.queueOperation(household.id, "SHOP_ADD", id, text)
        }
        return Unit
    }

    private suspend fun applyTemplate(): Any? {
        val repository = args[0] as AgendaRepository
        val template = args[1] as TaskTemplateDto
        val date = args[2] as LocalDate?
        val household = (repository.database as AgendaDatabase).getHouseholdDao().current()
            ?: return SyncOutcome.NotFound
        // Only IOException maps to Offline; any other exception propagates to the caller.
        return try {
            val response = (repository.api as ApiService).applyTemplate(
                household.id,
                template.id,
                ApplyTemplateRequest(date?.toString())
            )
            // A 404 yields NotFound; any other failure status becomes Error with a message built
            // from the error body, which may be null.
            if (!response.isSuccessful) {
                if (response.code() != 404) {
                    SyncOutcome.Error(AgendaRepository.errorMessage(response.errorBody()?.string()))
                } else {
                    SyncOutcome.NotFound
                }
            } else {
                // A successful response with a null body still returns Success without touching
                // the database.
                val tasks = response.body() as List<OccurrenceDto>?
                if (tasks != null) {
                    for (task in tasks) {
                        (repository.database as AgendaDatabase).getOccurrenceDao().upsert(task.toEntity(household.id))
                    }
                }
                SyncOutcome.Success
            }
        } catch (e: IOException) {
            SyncOutcome.Offline
        }
    }

    private suspend fun updateTask(): Any? {
        val repository = args[0] as AgendaRepository
        val task = args[1] as Occurrence
        val draft = args[2] as TaskDraft
        val recurrence = args[3] as JsonObject?
        val scope = args[4] as EditScope
        val household = (repository.database as AgendaDatabase).getHouseholdDao().current()
            ?: return SyncOutcome.NotFound

        val personal = draft.isPersonal
        val date = draft.date
        // A dated draft drops its due date and an undated one drops its start minute: date null,
        // dueDate set and startMinute 540 compares dueDate and a null startMinute.
        val dueDate = if (date == null) draft.dueDate else null
        val startMinute = if (date == null) null else draft.startMinute
        // Duration is kept only when a start minute survives the rule above.
        val durationMinutes = if (startMinute == null) null else draft.durationMinutes
        // Calendar sync is only kept for shared, dated tasks, so a personal draft always compares
        // false here.
        val syncToCalendar = !personal && date != null && draft.syncToCalendar

        // Only the fields that differ from the stored task are sent.
        val changes = buildJsonObject {
            val title = draft.title.trim()
            if (title != task.title) {
                put("title", JsonPrimitive(title))
            }
            val notes = draft.notes.trim()
            // Stored notes are compared trimmed with null treated as empty, and empty notes are
            // sent as JSON null.
            if (notes != (task.notes ?: "").trim()) {
                put("notes", JsonPrimitive(notes.ifEmpty { null }))
            }
            if (date != task.date) {
                put("date", JsonPrimitive(date?.toString()))
            }
            if (dueDate != task.dueDate) {
                put("dueDate", JsonPrimitive(dueDate?.toString()))
            }
            if (startMinute != task.startMinute) {
                put("startMinute", JsonPrimitive(startMinute))
            }
            if (durationMinutes != task.durationMinutes) {
                put("durationMinutes", JsonPrimitive(durationMinutes))
            }
            // Assignees compare as sets, so a reorder alone sends nothing; a personal draft never
            // sends assignees.
            if (draft.assigneeIds.toSet() != task.assigneeIds.toSet() && !personal) {
                put("assigneeIds", JsonArray(draft.assigneeIds.map { JsonPrimitive(it) }))
            }
            if (draft.categoryId != task.category?.id) {
                put("categoryId", JsonPrimitive(draft.categoryId))
            }
            if (draft.priority != task.priority) {
                put("priority", JsonPrimitive(draft.priority.name))
            }
            if (personal != (task.visibility == Visibility.PERSONAL)) {
                put("visibility", JsonPrimitive(if (personal) "PERSONAL" else "SHARED"))
            }
            if (syncToCalendar != task.syncToCalendar) {
                put("syncToCalendar", syncToCalendar)
            }
            // A recurrence object is sent whenever one is supplied, without comparing it to the
            // stored rule.
            if (recurrence != null) {
                put("recurrence", recurrence)
            }
        }
        // With no differing field and no recurrence, Success is returned without any request.
        if (changes.isEmpty()) {
            return SyncOutcome.Success
        }
        // The stored version of the task is added to every non-empty patch.
        val patch = JsonObject(changes + ("version" to JsonPrimitive(task.version)))

        return try {
            // The edit scope travels as its queryValue next to the patch.
            val response = (repository.api as ApiService).updateOccurrence(household.id, task.id, scope.queryValue, RecurrenceRule(patch))
            if (response.isSuccessful) {
                val updated = response.body() as OccurrenceDto?
                if (updated != null) {
                    (repository.database as AgendaDatabase).getOccurrenceDao().upsert(updated.toEntity(household.id))
                }
                // Because && binds tighter than ||, a full sync runs when a recurring task is
                // edited beyond this occurrence, or whenever a recurrence was sent.
                if (task.isRecurring && scope != EditScope.THIS || recurrence != null) {
                    (repository.syncViewModel as SyncViewModel).syncNow()
                }
                SyncOutcome.Success
            } else {
                when (response.code()) {
                    // A conflict starts a sync so local data is refreshed, then reports Conflict.
                    409 -> {
                        (repository.syncViewModel as SyncViewModel).syncNow()
                        SyncOutcome.Conflict
                    }
                    // On 404 the local occurrence row is deleted so it no longer shows.
                    404 -> {
                        (repository.database as AgendaDatabase).getOccurrenceDao().deleteById(task.id)
                        SyncOutcome.NotFound
                    }
                    else -> SyncOutcome.Error(AgendaRepository.errorMessage(response.errorBody()?.string()))
                }
            }
        } catch (e: IOException) {
            SyncOutcome.Offline
        }
    }

    private suspend fun openAttachment(): Any? {
        val viewModel = args[0] as AttachmentViewModel
        val attachment = args[1] as Attachment
        val snackbarHostState = args[2] as SnackbarHostState
        val downloadFailedMessage = args[3] as String
        val context = args[4] as Context
        val noAppMessage = args[5] as String

        val attachments = viewModel.attachments
        // The cached file is fetched on the IO dispatcher; null is treated as a failed download.
        val file: File? = withContext(Dispatchers.IO) { attachments.cachedFile(attachment) }
        if (file == null) {
            snackbarHostState.showSnackbar(downloadFailedMessage)
            return Unit
        }
        // The authority is the package name plus ".attachments" and must match the FileProvider
        // the app declares, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".attachments", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, attachment.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            snackbarHostState.showSnackbar(noAppMessage)
        }
        return Unit
    }

    private suspend fun uploadAttachment(): Any? {
        val bytes = args[0] as ByteArray
        val repository = args[1] as AttachmentRepository
        val fileName = args[2] as String
        val mimeType = args[3] as String
        val taskId = args[4] as String

        // 10 MiB upload limit
        if (bytes.size > 10 * 1024 * 1024) {
            return UploadResult.TOO_LARGE
        }
        val household = (repository.database as AgendaDatabase).getHouseholdDao().current()
            ?: return UploadResult.FAILED

        // Keep only the last path segment and drop control characters.
        val baseName = fileName.substringAfterLast('/').substringAfterLast('\\').filter { it >= ' ' }
        // A blank name falls back to a fixed name, and any name is cut to 120 characters.
        val safeName = (if (baseName.isBlank()) "fichier" else baseName).take(120)
        // An unparseable MIME type gives a null media type instead of failing the upload.
        val mediaType: MediaType? = try {
            mimeType.toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        val part = attachmentPart(safeName, bytes.toRequestBody(mediaType, 0, bytes.size))

        return try {
            val response = (repository.api as ApiService).uploadAttachment(household.id, taskId, part)
            // A success without a body counts as FAILED, as does every failure status except 413.
            val updated = response.body() as OccurrenceDto?
            if (response.isSuccessful && updated != null) {
                (repository.database as AgendaDatabase).getOccurrenceDao().upsert(updated.toEntity(household.id))
                UploadResult.OK
            } else if (response.code() != 413) {
                UploadResult.FAILED
            } else {
                UploadResult.TOO_LARGE
            }
        } catch (e: IOException) {
            UploadResult.OFFLINE
        }
    }

    /**
     * Migrations run in list order, each receiving the data produced by the ones before; one that
     * declines leaves the data unchanged and queues nothing.
     */
    private suspend fun runMigrations(initialData: Any?): Any? {
        val migrations = args[0] as List<SharedPreferencesMigration<Any?>>
        val cleanUps = args[1] as ArrayList<suspend () -> Unit>
        var data = initialData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The cleanup is queued before migrate runs, so it stays queued even if migrate
                // throws; cleanups are only collected here, not run.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(SharedPreferencesView(migration.sharedPrefs, migration.keySet), data)
            }
        }
        return data
    }

    private suspend fun withSession(sessions: SessionManager): Any? {
        val context = args[0] as Context
        val appWidgetId = args[1] as AppWidgetId
        val widget = args[2] as GlanceAppWidget
        val options = args[3] as Bundle
        val block = args[4] as suspend (SessionManager, AppWidgetSession) -> Unit

        // The session key comes from the widget id; a session is started only when none runs under
        // that key.
        val key = createUniqueRemoteUiName(appWidgetId.appWidgetId)
        if (!sessions.isSessionRunning(context, key)) {
            sessions.startSession(context, AppWidgetSession(widget, appWidgetId, options))
        }
        // The lookup uses the same key, so it returns either the session just started or the one
        // already running.
        val session = sessions.sessions[createUniqueRemoteUiName(appWidgetId.appWidgetId)] as AppWidgetSession
        block(sessions, session)
        return Unit
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = args[0] as MutatorMutex
        val block = args[1] as suspend () -> Any?

        val mutator = Mutator(scope.coroutineContext[Job]!!)
        val currentMutator: AtomicReference<Mutator?> = mutatorMutex.currentMutator
        // Compare-and-set loop: install this mutator and cancel the previous one's job, retrying
        // if another caller swapped in between the read and the set.
        while (true) {
            val oldMutator = currentMutator.get()
            if (oldMutator != null && MutatePriority.Default < MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(oldMutator, mutator)) {
                oldMutator?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        // The swap happens before locking, so a newer caller cancels the running block first and
        // then waits here until the mutex is released.
        val mutex = mutatorMutex.mutex
        mutex.lock()
        try {
            return block()
        } finally {
            // The current mutator is cleared only while it is still this one, so a mutator
            // installed meanwhile is kept; the mutex is released after that.
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
            mutex.unlock()
        }
    }

    private suspend fun runComposition(): Any? {
        val composition = args[0] as Composition
        val session = args[1] as AppWidgetSession
        val context = args[2] as Context
        val recomposer = args[3] as Recomposer
        val scope = args[4] as CoroutineScope

        try {
            // Content is set first, then the recomposer suspends here applying changes until it is
            // cancelled or fails.
            composition.setContent { SessionContent(context, session) }
            recomposer.runRecomposeAndApplyChanges()
        } catch (e: CancellationException) {
            // Cancellation ends the session normally.
        } catch (e: Throwable) {
            // Any other error is reported to the session, then the whole scope is cancelled with
            // that error as the cause.
            session.onCompositionError(context, e)
            scope.cancel("Error in recomposition coroutine", e)
        }
        return Unit
    }
}
