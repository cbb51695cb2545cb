// Plain stand-ins for Glance's widget session types and Compose foundation's MutatorMutex, which
// AgendaSyncCoroutine.kt names. There is no Glance host here: a session is kept by its key and
// its composition errors are logged.
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** GlanceAppWidget: the app's widget base. */
typealias GlanceAppWidget = AppWidgetBase

/** AppWidgetId. */
data class AppWidgetId(@JvmField val appWidgetId: Int)

/** The key of a widget's session. */
fun createUniqueRemoteUiName(appWidgetId: Int) = "appWidget-$appWidgetId"

/** AppWidgetSession. */
class AppWidgetSession(@JvmField val widget: GlanceAppWidget, @JvmField val id: AppWidgetId, @JvmField val options: Bundle) {
    val key get() = createUniqueRemoteUiName(id.appWidgetId)
    fun onCompositionError(context: Context, error: Throwable) {
        Log.e("GlanceAppWidget", "Error in composition", error)
    }
}

/** The session manager: the running sessions by key. */
class SessionManager {
    val sessions = mutableMapOf<String, AppWidgetSession>()
    fun isSessionRunning(context: Context, key: String) = key in sessions
    fun startSession(context: Context, session: AppWidgetSession) {
        // Only records the session by key; nothing runs or removes it, unlike Glance, which starts
        // work to run it.
        sessions[session.key] = session
    }
}

/** The session's content: nothing to render without a Glance host. */
fun SessionContent(context: Context, session: AppWidgetSession) = Unit

/** MutatorMutex's priorities. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** A running mutation. */
class Mutator(@JvmField val job: Job)

/** MutatorMutex: the current mutator and the lock that mutations take in turn. */
class MutatorMutex {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()
}

class MutationInterruptedException(message: String) : CancellationException(message)
