// Stand-ins for the library types that WidgetSuspendLambda.kt's cases name: Kotlin's SuspendLambda,
// kotlinx.coroutines' internals (flows, channels, awaitAll, dispatchers), Compose's animation,
// snapshot, drag and scroll-capture types, Glance's session, receiver and timer types, Room's
// transaction element and a worker runner. The app's cases (sign-in, account load, comments, sync)
// run on real classes; the others' types are plain: nothing drives them here.
package unnamed

import kotlin.Result
import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation


/** kotlin.coroutines.jvm.internal.SuspendLambda with create(completion, receiver), as WidgetSuspendLambda overrides it. */
abstract class SuspendLambda(val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context
    abstract fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?>
    abstract fun invokeSuspend(result: Any?): Any?
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Result.throwOnFailure. */
object Results { @JvmStatic fun throwOnFailure(value: Any?) = ComposerOps.throwOnFailure(value) }

/** kotlin.jvm.internal.Intrinsics' throws. */
object Errors {
    @JvmStatic fun nothingValue(): Nothing = throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance() as Throwable
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object WhenErrors { @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException() }


/** StateFlow.value and compareAndSet as the Java-shaped calls read them. */
fun <T> StateFlow<T>.getValue(): T = value
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.compareAndSet(expect: Any?, update: Any?) = compareAndSet(expect as T, update as T)
fun kotlinx.coroutines.CoroutineScope.getCoroutineContext() = coroutineContext

/** Room's RoomDatabase.withTransaction context element. */
class TransactionElement(@JvmField val dispatcher: Any?) : AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** kotlinx.coroutines' ThreadLocalElement. */
class ThreadLocalElement(@JvmField val value: Any?, @JvmField val threadLocal: Any?) : AbstractCoroutineContextElement(ThreadLocalElement) {
    companion object Key : CoroutineContext.Key<ThreadLocalElement>
}

/** CoroutineContext.plus and the pointer-input scope runner. */
object ContextOps {
    @JvmStatic fun plus(a: CoroutineContext, b: CoroutineContext) = a + b
    @JvmStatic fun runWithScope(scope: Any?, block: Any?, continuation: Continuation<Any?>): Any? = Unit
}

/** withContext, delay and cancel helpers of kotlinx.coroutines, called with an explicit continuation. */
object CoroutineHelpers {
    @JvmStatic fun coroutineScope(block: Any?, continuation: Continuation<Any?>): Any? = Utils.withContext(kotlin.coroutines.EmptyCoroutineContext, block, continuation)
    /**
     * Does nothing when the scope has no Job, where kotlinx's CoroutineScope.cancel throws
     * IllegalStateException; a cause that is not a CancellationException becomes null.
     */
    @JvmStatic fun cancel(scope: Any?, cause: Any?) {
        (scope as? kotlinx.coroutines.CoroutineScope)?.coroutineContext?.get(kotlinx.coroutines.Job)?.cancel(cause as? kotlinx.coroutines.CancellationException)
    }
    @JvmStatic fun cancellationException(message: String, cause: Throwable?) = kotlinx.coroutines.CancellationException(message, cause)
    @JvmStatic fun getJob(context: CoroutineContext) = context[kotlinx.coroutines.Job]
}

/** Conversions of the UI toolkit: continuation intercept, IntRect to android Rect. */
object Conversions {
    /**
     * Returns the continuation as is, so a resume is never dispatched; on its own continuation
     * classes, Kotlin's intercepted() wraps it through the context's ContinuationInterceptor.
     */
    @JvmStatic fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation
    @JvmStatic fun toAndroidRect(r: IntRect) = Rect(r.left, r.top, r.right, r.bottom)
}

class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

// kotlinx.coroutines flows and channels
interface FlowCollector { fun emit(value: Any?, continuation: Continuation<Any?>): Any? }
interface Flow { fun collect(collector: FlowCollector, continuation: Continuation<Any?>): Any? }
class MutableStateFlow(@JvmField var state: Any?) : FlowCollector {
    /**
     * Writes update whatever expect holds; kotlinx's StateFlowImpl.updateState skips the write
     * when a non-null expect differs from the current state.
     */
    fun updateState(expect: Any?, update: Any?) { state = update }
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? { state = value; return Unit }
}
object Flows { @JvmStatic fun flow(block: Any?): Flow = SuspendBlockFlow(block) }
class SuspendBlockFlow(@JvmField val block: Any?) : Flow {
    /**
     * Returns Unit without running block, so no collector ever gets a value, unlike kotlinx's flow
     * builder.
     */
    override fun collect(collector: FlowCollector, continuation: Continuation<Any?>): Any? = Unit
}
object FlowFusion { @JvmStatic fun fuseDefault(flow: Flow, context: Any?, capacity: Int, overflow: Any?, mask: Int): Flow = flow }
object FlowSymbols { @JvmField val NULL = Any(); @JvmField val DONE = Any() }
object SharedFlowSymbols { @JvmField val NO_VALUE = Any() }
class ChannelResult(@JvmField val holder: Any?)
open class ChannelFailed
class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailed()
interface ReceiveChannel { fun receive(continuation: Continuation<Any?>): Any? }
interface CollectorScope
interface BlockState
interface BlockTarget
class ScopedBlock(@JvmField val scope: CollectorScope, @JvmField val transform: (Any?) -> Any?, @JvmField val state: BlockState,
    @JvmField val target: BlockTarget, completion: Continuation<Any?>?, @JvmField val kind: Byte)

// awaitAll
open class AbstractCoroutine(@JvmField val parentContext: Any?) {
    /**
     * Empty, so the block never starts, where kotlinx's AbstractCoroutine.start runs it by the
     * start mode.
     */
    fun start(start: CoroutineStart, receiver: Any?, block: Any?) {}
}
class DeferredCoroutine(context: Any?, active: Boolean) : AbstractCoroutine(context)
class AwaitAll(@JvmField val deferreds: Array<Deferred<Any?>?>)
interface NotCompleted
open class AwaitNode { @JvmField var handle: DisposableHandle? = null }
class AwaitAllNode(@JvmField val owner: AwaitAll, @JvmField val continuation: CancellableContinuationImpl) : AwaitNode() {
    @Volatile @JvmField var disposer: Any? = null
    companion object { @JvmField val DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllNode::class.java.getDeclaredField("disposer")) }
}
/**
 * Always null, where kotlinx's Job.invokeOnCompletion returns a handle and calls the node on
 * completion.
 */
object Jobs { @JvmStatic fun invokeOnCompletion(job: Any?, onCancelling: Boolean, node: AwaitNode): DisposableHandle? = null }
class CancellableContinuationImpl(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> by delegate {
    fun initCancellability() {}
    fun getState(): Any? = null
    fun invokeOnCancellation(handler: CancelHandler) {}
    /**
     * Always null, where kotlinx's CancellableContinuationImpl.getResult gives COROUTINE_SUSPENDED
     * or the result.
     */
    fun getResult(): Any? = null
}

/** A resume with a plain value, or with a Failure that carries the exception. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(if (value is Failure) Result.failure(value.exception) else Result.success(value))
interface TransactionBlock

// Compose animation, snapshots, gestures, scroll capture
interface AnimationSpec
class Animatable(@JvmField val targetValue: MutableState, @JvmField var value: Any?) {
    fun currentValue(): Any? = value
    companion object {
        /**
         * Sets value at once and returns Unit, with no frames, spec ignored and targetValue
         * untouched, unlike Compose's Animatable.animateTo.
         */
        @JvmStatic fun animateToDefault(animatable: Animatable, target: Any?, spec: AnimationSpec?, continuation: Continuation<Any?>, mask: Int): Any? {
            animatable.value = target
            return Unit
        }
    }
}
open class Snapshot {
    fun makeCurrent(): Any? = null
    fun apply(): SnapshotApplyResult = SnapshotApplyResult()
    fun dispose() {}
    companion object { @JvmStatic fun restoreCurrent(previous: Any?) {} }
}
/**
 * check never throws, where Compose's SnapshotApplyResult.Failure.check throws on a conflict.
 */
class SnapshotApplyResult { fun check() {} }
/**
 * Always null, where Compose's MutableSnapshot.takeNestedMutableSnapshot returns a snapshot.
 */
class MutableSnapshot : Snapshot() { fun takeNestedMutableSnapshot(read: Any?, write: Any?): Snapshot? = null }
object Snapshots { @JvmStatic fun currentSnapshot(): Any? = null }
interface ProduceStateScope : MutableState
object Dimensions { @JvmStatic fun packSize(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL) }
enum class Orientation { Vertical, Horizontal }
open class DragEvent
class DragStopped(@JvmField val velocity: Long) : DragEvent()
class DragCancelled : DragEvent()
interface DraggableNode { val channel: ReceiveChannel? }
interface DragNode { val onDragStopped: (Any?, Any?, Any?) -> Any? }
interface DragScope
class DragScopeAdapter(@JvmField val scope: DragScope, @JvmField val node: DragNode, @JvmField val orientation: Orientation)
object Velocities {
    /**
     * Returns v unscaled; Compose's Velocity times a factor multiplies both components.
     */
    @JvmStatic fun scale(factor: Float, v: Long) = v
    @JvmStatic fun getX(v: Long) = Float.fromBits((v shr 32).toInt())
    @JvmStatic fun getY(v: Long) = Float.fromBits(v.toInt())
}
interface InputScope
class InputScopeAdapter(@JvmField val scope: InputScope)
class InputBlock(@JvmField val scope: Any?, @JvmField val adapter: InputScopeAdapter, @JvmField val onPress: (Any?, Any?, Any?) -> Any?, @JvmField val onTap: (Any?) -> Any?, completion: Continuation<Any?>?)
interface ScrollCaptureCallback { fun onImageRequest(session: Any?, area: IntRect, continuation: Continuation<Any?>): Any? }

// Glance
class WidgetSessionId(@JvmField val value: Int)
class StateDefinition
interface WidgetStateOwner { val stateDefinition: StateDefinition? }
interface WidgetSession {
    val glanceState: MutableState
    val widget: WidgetStateOwner
    val key: String
    val widgetId: WidgetSessionId
    val options: MutableState
    fun onCompositionError(context: Context, error: Throwable)
}
class GlanceStateStore {
    fun getValue(context: Context, definition: StateDefinition, key: String, continuation: Continuation<Any?>): Any? = null
    companion object { @JvmField val INSTANCE = GlanceStateStore() }
}
interface WidgetRenderer
interface SessionScope
class SessionContextElement(@JvmField val reference: AtomicReference<Any?>, @JvmField val scope: SessionScope) : AbstractCoroutineContextElement(SessionContextElement) {
    companion object Key : CoroutineContext.Key<SessionContextElement>
}
interface ReceiverScope
interface WidgetUpdater { fun prepare(scope: CoroutineScope, context: Context) }
class WidgetUpdateBlock(@JvmField val updater: WidgetUpdater, @JvmField val context: Context, @JvmField val id: Int, completion: Continuation<Any?>?)
interface ReceiverTarget
class ReceiverCallback(@JvmField val scope: CoroutineScope, @JvmField val target: ReceiverTarget, @JvmField val kind: Byte)
interface Awaitable { fun await(continuation: Continuation<Any?>): Any? }
interface TimeSource
interface TimeoutScope {
    val deadline: AtomicReference<Any?>
    fun remainingMillis(): Long
}
class BlockTimeoutException(message: String, @JvmField val blockHash: Int) : kotlinx.coroutines.CancellationException(message)

// A worker runner: the handle that gets the worker's job, the owner's listener registry
class WorkerHandle { @JvmField var job: Any? = null }
interface ListenerRegistry { fun unregister(listener: Listener) }
interface WorkerOwner { fun registry(): ListenerRegistry }
interface RunnableWorker {
    val coroutineContext: CoroutineContext
    fun run(continuation: Continuation<Any?>): Any?
}

// Navigation
interface KeyedDestination { val key: Any? }
interface Navigator {
    companion object {
        @JvmStatic fun navigateDefault(navigator: Navigator, route: String, options: Any?, continuation: Continuation<Any?>, mask: Int): Any? = Unit
    }
}

// The account loader of cases 4 and 5 and the sync action of case 18
class AccountState(@JvmField val account: CurrentUser?)
interface TaskGuard
object Guards { @JvmStatic fun runGuarded(guard: TaskGuard, block: Any?, continuation: Continuation<Any?>): Any? = Unit }
class SuspendBlock(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) {
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : this(first, second, null, completion, kind)
}
class ResultCollector(@JvmField val scope: CoroutineScope?, @JvmField val client: ApiClient, @JvmField val loading: MutableState,
    @JvmField val accountId: String, @JvmField val kind: Byte) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}
interface SyncRequest
interface SyncOptions
class IoBlock(@JvmField val repository: Any?, @JvmField val request: SyncRequest, @JvmField val options: SyncOptions, completion: Continuation<Any?>?, @JvmField val kind: Byte)
object ResultUpdated { @JvmField val INSTANCE: Any = Any() }
