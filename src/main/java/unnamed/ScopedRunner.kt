/*
 * Reports the frame time, then publishes the flow's awaited result, each in its own coroutine on
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedRunner(
    val scope: CoroutineScope,
    val state: PressState,
    val handler: Handler
) {

    suspend operator fun invoke(flow: StartedFlow, time: FrameTime) {
        val timeMillis = time.value
        scope.launch { state.report(timeMillis, handler) }
        // The report may run during this wait, but publish launches only after it returns.
        val result = flow.await()
        scope.launch { state.publish(result, handler) }
    }
}
