/*
 * Drives FlowCollectingTask through three constructor shapes by calling invokeSuspend directly,
 * one value at a time. Each test checks what reaches a collector or an InteractionTarget.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.internal.Ref

class FlowCollectingTaskTest {
    /**
     * A DataStoreSource that adds each emitted value, in order, to the given list.
     */
    private fun collector(into: MutableList<Any?>) = object : DataStoreSource {
        override suspend fun emit(value: Any?) { into.add(value) }
    }

    @Test fun dropWhileStopsCheckingAfterTheFirstRejectedValue() = runBlocking {
        val out = ArrayList<Any?>()
        val below3 = object : SuspendBody { override fun invoke(v: Any?, c: Any?): Any? = (v as Int) < 3 }
        val task = FlowCollectingTask(Ref.BooleanRef(), collector(out), below3, 3)
        for (v in listOf(1, 2, 5, 1)) task.invokeSuspend(v)
        // 1 and 2 pass below3 and are dropped. 5 fails it and is emitted, and the later 1 is then
        // emitted without being checked.
        assertEquals(listOf(5, 1), out)
    }

    @Test fun interactionsShowTheLatestStillInProgress() = runBlocking {
        val shown = ArrayList<Interaction?>()
        val target = object : InteractionTarget { override fun show(interaction: Interaction?) { shown.add(interaction) } }
        val task = FlowCollectingTask(ArrayList<Any?>(), this, target, 2)
        val press = PressStart(); val hover = HoverEnter()
        // yield lets the work from each value run before the next is sent. Expected: press is
        // shown, hover over it, then back to press on the hover exit, then nothing after the press
        // ends.
        for (i in listOf(press, hover, HoverExit(hover), PressEnd(press))) { task.invokeSuspend(i); kotlinx.coroutines.yield() }
        assertEquals(listOf(press, hover, press, null), shown)
    }

    @Test fun forwardsThroughTheUpstreamContext() = runBlocking {
        val out = ArrayList<Any?>()
        FlowCollectingTask(collector(out), object : EventSource {}).invokeSuspend("x")
        assertEquals(listOf("x"), out)
    }
}
