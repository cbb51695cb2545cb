// Stand-ins for the UI libraries' types that EventStreamWorker.kt names: Compose runtime's
// MutableState, Material3's SnackbarHostState and SnackbarResult, and activity's
// ActivityResultLauncher<String>. There is no screen here: a snackbar is dismissed at once.
package unnamed

/** MutableState. */
interface StateSource {
    var value: Any?
}

/** SnackbarResult. */
enum class SnackbarResult { Dismissed, ActionPerformed }

/** SnackbarHostState: keeps the message shown; with no screen to act on it, it is dismissed at once. */
open class SnackbarHost {
    var currentMessage: String? = null
        private set

    open suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult {
        currentMessage = message
        return SnackbarResult.Dismissed
    }
}

/** ActivityResultLauncher<String>, as rememberLauncherForActivityResult hands it to a screen. */
abstract class PermissionRequester {
    abstract fun launch(input: String)
}
