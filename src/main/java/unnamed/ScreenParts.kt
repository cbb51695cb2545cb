package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

// The screens' parts that EventStreamWorker.kt's screen effects call.

/** Sends the latest input of a screen (collectAndLaunch). */
fun interface ItemClient {
    /**
     * Takes Any?, so each client casts the item to what it sends.
     */
    suspend fun send(item: Any?, output: StateSource, busy: StateSource)
}

/** A message a screen shows once. */
abstract class UiMessage

/** "Undo" for the item [id] changed on [date]; [undoValue] puts it back. */
class UndoMessage(val label: String, val date: LocalDate, val id: String, val undoValue: Any?) : UiMessage()

/** A list screen's items. */
interface ListState {
    val items: List<OccurrenceEntity>
}

/** A list screen's state holder and its undo. */
interface ListController {
    val store: ListStore
    /**
     * undoValue is untyped, as UndoMessage keeps it, so the caller hands it over unchanged.
     */
    suspend fun restore(item: OccurrenceEntity, undoValue: Any?, notify: Boolean)
}

interface ListStore {
    /**
     * Typed Any?, so readers cast to the state they expect.
     */
    val state: StateFlow<Any?>
}

/** The home screen's model: a refresh, and the loader of what it shows. */
interface ScreenModel {
    val loader: Loader
    suspend fun refresh()
}

fun interface Loader {
    suspend fun load(): Any?
}
