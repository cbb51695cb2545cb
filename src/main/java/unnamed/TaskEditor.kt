package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// The app's types that TaskCreateWorker.kt's modes 1 and 4 name: the account check and the task
// editor's loading.

/** Checks that an account may do an action. */
interface AccountService {
    suspend fun check(accountId: String): Boolean
}

/** The household's defaults for new tasks. */
data class HouseholdPreferences(@JvmField val assigneeIds: List<String>?)

/** The editor's data: household defaults, the current member and an occurrence. */
interface EditorRepository {
    /**
     * Both the preferences and their assigneeIds may be null.
     */
    val settings: Flow<HouseholdPreferences?>
    val currentMemberId: Flow<String>
    fun occurrence(id: String): Flow<Occurrence?>
}

/** The task editor: its form, the occurrence it edits (none for a new task) and its data. */
class TaskEditor(@JvmField val repository: EditorRepository, @JvmField val occurrenceId: String?) {
    /**
     * Starts null, before any editor state has been set.
     */
    @JvmField val form = MutableStateFlow<EditorState?>(null)
}

/** Loads the occurrence that an edited one is linked to. */
class EditorJob(val editor: TaskEditor, val linkedId: String, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Receives the edited occurrence's later versions. */
class EditorCollector(val editor: TaskEditor, val kind: Int) : FlowCollector<Occurrence?> {
    override suspend fun emit(value: Occurrence?) = Unit
}

/** The occurrence that an edit is linked to; the occurrence model holds no link. */
val Occurrence.linkedId: String? get() = null
/**
 * Always false, in step with linkedId always being null.
 */
val Occurrence.linked: Boolean get() = false
