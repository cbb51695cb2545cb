package unnamed

import android.content.Context
import java.io.File

/** The attachments cached on this device. */
class AttachmentRepository(context: Context) {
    @JvmField val store: Any = AttachmentStore(File(context.cacheDir, "attachments"))
}

/**
 * The attachment cache: a file per attachment id in [dir]; [entries] holds the ids that are kept,
 * starting with those already on disk.
 */
class AttachmentStore(@JvmField val dir: File) {
    @JvmField val entries = SharedState<Set<String>>(dir.list()?.toSet() ?: emptySet())

    fun put(id: String, bytes: ByteArray): File {
        dir.mkdirs()
        return File(dir, id).also {
            it.writeBytes(bytes)
            entries.value = entries.value + id
        }
    }

    fun remove(id: String) {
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
        store.dir.listFiles()?.filter { it.name !in entries }?.forEach { it.delete() }
    }
}
