// Plain stand-ins for the library types that the small coroutine files name
// (Room's connection helper, Compose's press, scroll and seek internals, a flow wrapper); nothing runs them.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias SyncCall = kotlinx.coroutines.flow.Flow<Any?> // the upstream DelegatingCollector collects

interface RoomConnection { // Room's connection helper, as RefreshTask names the database
    fun isOnline(): Boolean
    fun isSynced(): Boolean
    suspend fun start(exclusive: Boolean, request: RefreshRequest)
}
class RefreshRequest(refreshCache: Boolean, showSpinner: Boolean, client: RoomConnection, completion: Any?, onComplete: SuspendSink, mode: Int)

interface AttachmentService { suspend fun first(): Any?; suspend fun second(): Any?; suspend fun third(): Any? }
val AttachmentRepository.service: Any get() = api // CoroutineTask reads the repository's service

interface PressState { fun report(timeMillis: Long, handler: Handler); fun publish(result: Any?, handler: Handler) } // ScopedRunner's state
interface StartedFlow { suspend fun await(): Any? }
class FrameTime(@JvmField val value: Long)

interface FlowHandler { suspend fun handle(source: DataStoreSource) } // a Flow, as DelegatingCollector names it
class SourceWrapper(private val source: DataStoreSource, @JvmField val variant: Byte) : DataStoreSource {
    override suspend fun emit(value: Any?) = source.emit(value)
}

interface SliderAnimation { // Compose animation's SeekableTransitionState
    var lastValue: Any?
    val state: MutableStateFlow<Any?>
    val value: MutableStateFlow<Any?>
    val ticker: SliderTicker
    var time: Long
    fun stop()
    fun update(fraction: Float)
    suspend fun animate()
    suspend fun await()
    fun finish()
}
interface SliderTicker { fun isRunning(): Boolean }
interface ProgressHolder { var offset: Long; var fraction: Float; fun reset(value: Any); val tracker: ProgressTracker; val state: ValueHolder }
interface ProgressTracker { fun current(): Any? }

interface ScrollSession { val window: ScrollWindow } // Compose foundation's scroll internals, as TimedCoroutineTask names them
interface ScrollWindow { fun process(priority: MutatePriority, input: SessionInput); fun check(timeMillis: Long, flag: Boolean) }
class SessionInput(timeMillis: Long, value: Any?)
object Timer { fun measure(window: ScrollWindow, timeMillis: Long): Any? = null }
object MotionDefaults { @JvmField val spec: Any? = null }
abstract class FlingRunner { companion object { fun run(dispatcher: FlingRunner, time: FrameTime, spec: Any?) {} } }

interface StreamOwner { val upstream: FlowHandler; suspend fun transform(source: DataStoreSource, value: Any?) } // transformLatest's flow
class LatestCollector(collector: Collector, scope: kotlinx.coroutines.CoroutineScope, private val owner: StreamOwner, private val source: DataStoreSource) : DataStoreSource {
    /**
     * Unlike transformLatest, a new value does not cancel a transform still running.
     */
    override suspend fun emit(value: Any?) = owner.transform(source, value)
}

interface FlowSource { fun collect(collector: DataStoreSource, continuation: ContinuationHandle): Any? } // a Flow, as DelegatingFlow names it
interface UpstreamSource : FlowSource
interface FusibleSource { fun buffer(context: kotlin.coroutines.CoroutineContext, capacity: Int, overflow: OverflowStrategy): BufferedFlow }
/**
 * Returns the flow unchanged, ignoring context, capacity and overflow, unlike kotlinx.coroutines'
 * buffer.
 */
object ChannelFlowOps { @JvmStatic fun buffer(flow: BufferedFlow, context: kotlin.coroutines.CoroutineContext, capacity: Int, overflow: OverflowStrategy) = flow }

interface GestureScope { // Compose UI's AwaitPointerEventScope, as SelectionCoroutine's gesture loops read it
    val node: GestureNode
    fun touchPadding(): Long
    suspend fun awaitAllPointersUp(pass: PointerPass)
    suspend fun awaitFirstDown(): GestureChange
    suspend fun awaitEvent(pass: PointerPass): GestureEvent
}
interface GestureNode { val boundsSize: Long }
class GestureEvent(@JvmField val changes: List<GestureChange>, @JvmField val classification: Int)
interface GestureChange { val id: Long; val pressed: Boolean; fun changedToUp(): Boolean; fun isConsumed(): Boolean; fun isOutOfBounds(size: Long, padding: Long): Boolean }
enum class PointerPass { Initial, Main, Final }
interface PressListener { fun onPress(); fun onRelease() }
class PressReleased(@JvmField val change: GestureChange)
object PressSuccess
object PressCanceled
interface GestureJob { fun isActive(): Boolean } // the gesture's job
