// Stand-ins for the coroutine, flow and interaction pieces FlowCollectingTask uses.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/** JobCancellationException as collectLatest cancels the previous block with it. */
class ChildCancelled : java.util.concurrent.CancellationException("Child of the scoped flow was cancelled")
interface EventChannel { fun setValue(value: Any?) }

/** A launched block's body (the suspend lambda kotlinx's launch takes). */
interface LaunchBody { suspend fun run(scope: CoroutineScope) }
object Coroutines {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: LaunchBody, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run(this) }
}
/** collectLatest's block: runs the action on one value. */
class LatestBlock(private val action: SuspendBody, private val value: Any?, scope: CoroutineScope, completion: Any?) : LaunchBody {
    override suspend fun run(scope: CoroutineScope) { suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, it) } }
}

/** Interaction and its start/end pairs (hover, focus, press). */
interface Interaction
class HoverEnter : Interaction
class HoverExit(@JvmField val enter: HoverEnter) : Interaction
class FocusGained : Interaction
class FocusLost(@JvmField val focus: FocusGained) : Interaction
class PressStart : Interaction
class PressEnd(@JvmField val press: PressStart) : Interaction
class PressCancel(@JvmField val press: PressStart) : Interaction
/** What shows the latest interaction in progress (an indication or ripple). */
interface InteractionTarget { fun show(interaction: Interaction?) }
class InteractionUpdateBlock(private val target: InteractionTarget, private val latest: Interaction?, completion: Any?, kind: Int) : LaunchBody {
    override suspend fun run(scope: CoroutineScope) = target.show(latest)
}

/** snapshotFlow's tracked read of its block. */
fun interface ReadBlock { fun read(scope: ReadScope): Any? }
object ReadTracking {
    @JvmStatic fun runTracked(continuation: Continuation<Any?>, scope: ReadScope, track: Boolean, nested: Boolean, block: ReadBlock): Any? = block.read(scope)
}

/** flowOn's forwarding of values into the downstream, run in the upstream's context elements. */
class ForwardingBlock(@JvmField val downstream: DataStoreSource, completion: Any?, kind: Int)
object ThreadContexts { @JvmStatic fun elementsOf(source: EventSource): Any? = null }
object ContextRunner {
    /**
     * Calls the downstream directly, ignoring elements, while kotlinx.coroutines'
     * withContextUndispatched installs the upstream's thread-context elements around the call.
     */
    @JvmStatic suspend fun runUndispatched(source: EventSource, value: Any?, elements: Any?, block: ForwardingBlock): Unit = block.downstream.invokeSuspend(value)
}
