// Stand-ins for the UI libraries' types that EventStreamWorker.kt names: Compose runtime's
// MutableState, Material3's SnackbarHostState and SnackbarResult, and activity's
// ActivityResultLauncher<String>. A snackbar shows until its action is performed or it is
// dismissed (no timeout); a new one dismisses the one showing.
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** MutableState. */
interface StateSource {
    var value: Any?
}

/** SnackbarResult. */
enum class SnackbarResult { Dismissed, ActionPerformed }

/** SnackbarHostState: the message shown and its action label, until acted on or dismissed. */
open class SnackbarHostState {
    var currentMessage: String? = null
        private set
    var currentAction: String? = null
        private set
    private var pending: CompletableDeferred<SnackbarResult>? = null

    open suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult {
        // Material3 holds a new snackbar back until the one showing ends; this stub dismisses that
        // one at once.
        dismiss()
        val result = CompletableDeferred<SnackbarResult>()
        pending = result
        currentMessage = message
        currentAction = actionLabel
        changed()
        try {
            return result.await()
        } finally {
            if (pending === result) {
                pending = null
                currentMessage = null
                currentAction = null
                changed()
            }
        }
    }

    /** The snackbar's action was tapped. */
    fun performAction() {
        pending?.complete(SnackbarResult.ActionPerformed)
    }

    /** The snackbar was swiped away (or another replaced it). */
    open fun dismiss() {
        val shown = pending
        pending = null
        currentMessage = null
        currentAction = null
        shown?.complete(SnackbarResult.Dismissed)
    }

    /** Called after the message shown changes. */
    protected open fun changed() {}
}

/** ActivityResultLauncher<String>, as rememberLauncherForActivityResult hands it to a screen. */
abstract class PermissionRequester {
    abstract fun launch(input: String)
}
