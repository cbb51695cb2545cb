package unnamed

import android.content.Context
import app.tandem.foyer.data.local.AgendaDatabase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking

/** The attachments cached on this device, and their uploads to the backend. */
class AttachmentRepository(context: Context, @JvmField val database: Any, @JvmField val api: Any) {
    /**
     * The store's download hook runs fetch under runBlocking. cachedFile therefore blocks its
     * thread until the backend answers, and must not be called on the main thread.
     */
    @JvmField val store: Any = AttachmentStore(File(context.cacheDir, "attachments")).also { it.download = { id -> runBlocking { fetch(id) } } }

    /** The attachment's bytes from the backend; null when signed out, offline or refused. */
    private suspend fun fetch(id: String): ByteArray? = try {
        (database as AgendaDatabase).householdDao.current()?.let { (api as ApiService).downloadAttachment(it.id, id).body()?.bytes() }
    } catch (e: IOException) {
        // A network failure gives null, the same as a missing body.
        null
    }
}

/**
 * The attachment cache: a file per attachment id in [dir]; [entries] holds the ids that are kept,
 * starting with those already on disk.
 */
class AttachmentStore(@JvmField val dir: File) {
    /**
     * Entries start as the file names already in dir. File.list() returns null for a missing dir,
     * which gives an empty set.
     */
    @JvmField val entries = SharedState<Set<String>>(dir.list()?.toSet() ?: emptySet())
    /** Fetches an attachment's bytes by id (blocking), for a file not cached yet. */
    @JvmField var download: ((String) -> ByteArray?)? = null

    fun put(id: String, bytes: ByteArray): File {
        // The folder is created on the first put. writeBytes overwrites an existing file with the
        // same id.
        dir.mkdirs()
        return File(dir, id).also {
            it.writeBytes(bytes)
            // The id joins entries only after the write succeeded. A failed write throws before
            // this line.
            entries.value = entries.value + id
        }
    }

    /** The cached file of [attachment], downloaded first when it is not on this device; null when that fails. */
    fun cachedFile(attachment: Attachment): File? = File(dir, attachment.id).takeIf { attachment.id in entries.value && it.exists() }
        ?: download?.invoke(attachment.id)?.let { put(attachment.id, it) }

    fun remove(id: String) {
        // Only the entry goes. The file stays on disk until CleanupStep deletes files whose names
        // are not in entries.
        entries.value = entries.value - id
    }
}

/** Kind 19: removes the cached files whose ids have left the store's entries. */
class CleanupStep(
    private val repository: AttachmentRepository,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte
) : suspend (Set<String>) -> Unit {
    override suspend fun invoke(entries: Set<String>) {
        val store = repository.store as AttachmentStore
        // Every file in dir whose name is not in the given set is deleted. A missing dir makes
        // listFiles() null, and nothing happens.
        store.dir.listFiles()?.filter { it.name !in entries }?.forEach { it.delete() }
    }
}

/** How an attachment upload ended. */
enum class UploadResult { OK, FAILED, TOO_LARGE, OFFLINE }

/** The multipart part of an attachment upload: the file field, with its name. */
fun attachmentPart(name: String, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part =
    okhttp3.MultipartBody.Part.createFormData("file", name, body)

/** The attachment viewer's state: the attachment cache it opens files from. */
class AttachmentViewModel(@JvmField val attachments: AttachmentStore)
