// Plain stand-ins for the library interfaces and types that SyncActionFactory.kt names (coroutine
// exception handler, platform typefaces, Play services task continuation, OffsetMapping, profile
// installer diagnostics, ViewModel creation-extras keys, okhttp's Protocol and okio's Buffer), and
// Glance's session runner as AppWidgetBase.kt names it: a session runs the widget's content
// through the Compose stand-in and WidgetHost keeps what each widget id shows.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class HandlerException(message: String? = null) : Exception(message)
interface ActionHandler { fun handle(error: HandlerException): Any? }
interface PlatformTypefaces {
    fun createDefault(c: FontWeight, i: Int): android.graphics.Typeface?
    fun createNamed(b: GenericFamily, c: FontWeight, i: Int): android.graphics.Typeface?
}
class PendingResult(@JvmField val value: Any?)
object PendingResults { fun completed(value: Any?) = PendingResult(value) }
object MessengerState { @JvmField var code = 0 }
interface SuccessContinuation { fun mapResult(o: Any?): PendingResult }
interface OffsetMapping {
    fun originalToTransformed(i: Int): Int
    fun transformedToOriginal(i: Int): Int
}
interface TypefaceSource
interface SyncSource { fun elapsedTime(): Long }
interface TaskSink {
    fun onCompressedProfile()
    fun onResultReceived(i: Int, o: Any?)
}
class EventContext
interface EventHandler
enum class WeekdayKind { START }
class WeekdayEventHandler(@JvmField val kind: WeekdayKind, @JvmField val count: Int) : EventHandler
interface ActionReporter { fun createHandler(context: EventContext): EventHandler }
interface SyncMarker
class RangeOwner
class StateOwner

/** A widget id (Glance's AppWidgetId). */
typealias WidgetId = AppWidgetId

/** Glance's session lock: sessions of one widget run in turn. */
interface SessionBlock { suspend fun run() }
interface MutexScope { suspend fun execute(block: SessionBlock) }
class DefaultMutexScope : MutexScope {
    private val mutex = Mutex()
    override suspend fun execute(block: SessionBlock) = mutex.withLock { block.run() }
    companion object { @JvmField val INSTANCE = DefaultMutexScope() }
}
class SizeConfig { companion object { @JvmField val DEFAULT = SizeConfig() } }
class StoreDefinition { companion object { @JvmField val DEFAULT = StoreDefinition() } }
object WidgetKeys { fun storeKey(appWidgetId: Int) = "appWidget-$appWidgetId" }
/** Glance's state store: one preferences file per widget. */
class StateStore {
    /**
     * Deletes a SharedPreferences file and ignores the definition; Glance deletes the widget's
     * DataStore file.
     */
    fun deleteStore(context: Context, definition: StoreDefinition, key: String) { context.deleteSharedPreferences(key) }
    companion object { @JvmField val INSTANCE = StateStore() }
}
object TracingFlags { @JvmField val enabled = AtomicBoolean(false) }
class AsyncTrace {
    fun begin(name: String, cookie: Int) = Unit
    companion object { @JvmField val instance = AsyncTrace() }
}

/** Closes a widget's session: it shows nothing any more. */
class SessionCloseBlock(private val id: WidgetId, private val options: Any?, private val kind: Int) : SessionBlock {
    override suspend fun run() { WidgetHost.close(id.appWidgetId) }
}

/** Runs a widget's session: its provideGlance (run) composes its content for the id. */
class WidgetSessionBlock(private val context: Context, private val id: WidgetId, private val widget: AppWidgetBase,
        private val options: Any?, private val kind: Int) : SessionBlock {
    override suspend fun run() = withContext(WidgetHost.Session(context, id.appWidgetId)) { widget.run(context) }
}

/** Glance's provideContent: composes the content (through the Compose stand-in) as the id's widget. */
suspend fun AppWidgetBase.provideContent(content: () -> Unit) {
    val session = currentCoroutineContext()[WidgetHost.Session]!!
    val shown = CompletableDeferred<Unit>()
    Handler(Looper.getMainLooper()).post {
        shown.completeWith(runCatching {
            WidgetHost.context = session.context
            WidgetHost.show(session.id, content)
        })
    }
    // Returns once the content is shown; Glance's provideContent never returns while the session
    // lives.
    shown.await()
}

/** The home screen's widget host: what each widget id shows (its last composition). */
object WidgetHost {
    class Session(@JvmField val context: Context, @JvmField val id: Int) : AbstractCoroutineContextElement(Session) {
        companion object Key : CoroutineContext.Key<Session>
    }
    private val roots = linkedMapOf<Int, ComposeRoot>()
    /** The composer of the widget content being composed. */
    @JvmStatic lateinit var composer: Composer
    @JvmStatic lateinit var context: Context

    fun show(id: Int, content: () -> Unit) {
        roots.remove(id)?.dispose()
        val root = ComposeRoot({ c: Any?, _: Any? -> composer = c as Composer; content() })
        ComposeRoot.live().remove(root) // a widget is not the app's screen
        roots[id] = root
        root.compose()
    }

    fun close(id: Int) { roots.remove(id)?.dispose() }

    @JvmStatic fun tree(id: Int): UiElement? = roots[id]?.tree()
}
