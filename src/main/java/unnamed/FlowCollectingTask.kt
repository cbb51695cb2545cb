/*
 * Handles each value a flow emits, with `kind` choosing how the three untyped fields `source`,
 * `context` and `action` are read. Kind 0 keeps only the newest value's job running. Kind 1 works
 * out a boolean and writes it to a channel. Kind 2 tracks the interactions still active and
 * reports the latest one. Kind 3 drops values until a predicate first fails. Kind 4 runs a tracked
 * read and passes its result on. Any other kind, such as the 5 the secondary constructor sets,
 * runs a forwarding block in the event source's context.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class FlowCollectingTask(
    @JvmField val source: Any?,
    @JvmField val context: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Byte,
):
    DataStoreSource
{

    // Builds a kind 5 task, so each value takes the `else` branch and is forwarded to `downstream`
    // through the thread context elements taken from `eventSource`.
    constructor(downstream: DataStoreSource, eventSource: EventSource): this(
        source = eventSource,
        context = ThreadContexts.elementsOf(eventSource),
        action = ForwardingBlock(downstream, null, 29),
        kind = 5,
    )

    override suspend fun invokeSuspend(value: Any?) {
        when (kind) {
            0.toByte() -> {
                (source as Ref.ObjectRef<Any?>).apply {
                    // The previous job is cancelled and awaited before the next one starts.
                    val previous = element as Job?
                    if (previous != null) {
                        // The join waits for the cancelled job to finish, so two bodies never run
                        // at once.
                        previous.cancel(ChildCancelled())
                        previous.join()
                    }

                    val scope = context as CoroutineScope
                    // An undispatched start runs the new body in the caller's thread until it
                    // first suspends; the job is stored so the next value can cancel it.
                    element = Coroutines.launch(
                        scope,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        LatestBlock(action as SuspendBody, value, scope, null),
                        1,
                    )
                }
            }

            1.toByte() -> {
                val enabled = value as Boolean
                (context as ProgressHolder).let {
                    // A false input gives false without calling the state's body.
                    val result = if (enabled) {
                        ((action as StateSource)
                            .value as SuspendBody)
                            .invoke(
                                it.tracker.current(),
                                it.state.getValue(),
                            ) as Boolean
                    } else false

                    (source as EventChannel).setValue(result)
                }
            }

            2.toByte() -> {
                val li = value as Interaction
                (source as ArrayList<Any?>).apply {
                    // Each end event removes the start event it carries, so the list holds only
                    // interactions that are still active; an end whose start was never added
                    // removes nothing.
                    when (li) {
                        is HoverEnter -> add(li)
                        is HoverExit -> remove(li.enter)
                        is FocusGained -> add(li)
                        is FocusLost -> remove(li.focus)
                        is PressStart -> add(li)
                        is PressEnd -> remove(li.press)
                        is PressCancel -> remove(li.press)
                    }

                    // This is the most recent active interaction, or null once all have ended; an
                    // update is launched for every value, even when the list did not change.
                    val latest = lastOrNull() as Interaction?
                    Coroutines.launch(
                        context as CoroutineScope,
                        null,
                        null,
                        InteractionUpdateBlock(action as InteractionTarget, latest, null, 1),
                        3,
                    )
                }
            }

            3.toByte() -> {
                val downstream = context as DataStoreSource

                (source as Ref.BooleanRef).apply {
                    // Once the flag is set, the predicate is never called again and every value
                    // goes straight downstream.
                    if (element) downstream.invokeSuspend(value)
                    else {
                        val body = action as SuspendBody
                        val keepDropping = suspendCoroutineUninterceptedOrReturn<Any?> {
                            body.invoke(value, it)
                        }
                        // With a predicate of x < 3 and the values 1, 2, 5, 1, the task drops 1
                        // and 2, then forwards 5 and also the final 1.
                        if (!(keepDropping as Boolean)) {
                            element = true
                            downstream.invokeSuspend(value)
                        }
                    }
                }
            }

            4.toByte() -> {
                val downstream = source as DataStoreSource
                // This cast only checks that the value is a set; the set itself is not used.
                value as Set<*>
                val scope = context as ReadScope
                val block = action as ReadBlock
                val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                    ReadTracking.runTracked(it, scope, true, false, block)
                }
                downstream.invokeSuspend(result)
            }

            else -> ContextRunner.runUndispatched(
                source as EventSource,
                value,
                context,
                action as ForwardingBlock,
            )
        }
    }

}
