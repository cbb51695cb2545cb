package unnamed

import kotlinx.coroutines.CancellationException
import unnamed.GestureScope as EventSource

/**
 * Loops once per gesture while the job stays active; each pass runs body and then waits for
 * every pointer to lift.
 */
suspend fun selectionCoroutine(eventSource: EventSource, body: suspend EventSource.() -> Unit, job: GestureJob) {
    while (job.isActive()) {
        try {
            eventSource.body()
            // Wait until every pointer is lifted before the next gesture starts
            eventSource.awaitAllPointersUp(PointerPass.Final)
        } catch (cancellationException: CancellationException) {
            if (job.isActive()) {
                // The gesture was cancelled; wait for all pointers to lift and start over
                eventSource.awaitAllPointersUp(PointerPass.Final)
            } else {
                // Cancellation is swallowed only while the handler is active, so an inactive
                // handler stops the loop instead of restarting.
                throw cancellationException
            }
        }
    }
}

suspend fun pressCoroutine(eventSource: EventSource, listener: PressListener) {
    val down = eventSource.awaitFirstDown()
    listener.onPress()
    // Keep waiting while the first pointer is still pressed
    do {
        val event = eventSource.awaitEvent(PointerPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    listener.onRelease()
}

suspend fun pressResultCoroutine(eventSource: EventSource, pass: PointerPass): Any {
    while (true) {
        val event = eventSource.awaitEvent(pass)
        val changes = event.changes
        if (changes.all { it.changedToUp() }) {
            return PressReleased(changes[0])
        }
        // Classification 2 ends the press as a success before any consumption or bounds check.
        if (event.classification == 2) {
            return PressSuccess
        }
        // Any consumed change, or one outside the bounds widened by touchPadding, cancels the
        // press.
        if (changes.any { it.isConsumed() || it.isOutOfBounds(eventSource.node.boundsSize, eventSource.touchPadding()) }) {
            return PressCanceled
        }
        // A later pass may still consume the event
        val finalEvent = eventSource.awaitEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            return PressCanceled
        }
    }
}
