/*
 * Runs four independent suspend routines. The first forwards channel elements to a client,
 * preferring the newest queued one. The second shows an undo snackbar that can restore a list
 * item. The third refreshes a screen model and may request the notification permission. The fourth
 * holds a server-sent event stream open and reconnects with backoff. The routines share no state;
 * each works only on the objects passed to it, and streamEvents publishes its current HTTP call
 * through liveCall.
 */
package unnamed

import android.Manifest
import android.os.Build
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request

class EventStreamWorker {

    suspend fun collectAndLaunch(
        scope: CoroutineScope,
        channel: ReceiveChannel<Any?>,
        client: ItemClient,
        output: StateSource,
        busy: StateSource,
    ) {
                // The loop ends only when the channel is closed, and each pass launches a separate
                // send without waiting for the last one, so sends can overlap.
                for (ev in channel) {
                    // Skip ahead to the newest element when another one is already queued.
                    val latest = channel.tryReceive().getOrNull() ?: ev
                    scope.launch {
                        client.send(latest, output, busy)
                    }
                }
    }

    // Offers an undo action; the item is restored only if the action is performed.
    suspend fun showUndoSnackbar(
        host: SnackbarHostState,
        template: String,
        pending: UiMessage,
        locale: Locale,
        actionLabel: String,
        controller: ListController,
    ) {
                // Throws ClassCastException if the message is not an UndoMessage.
                val undo = pending as UndoMessage
                // The template receives the label first and the date second, with the date
                // formatted in the medium localized style for the given locale.
                val message = template.format(undo.label, undo.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)))
                val result = host.showSnackbar(message, actionLabel = actionLabel)
                // If the snackbar is dismissed or times out, nothing is restored, and no restore
                // happens if the item is no longer in the current list state.
                if (result == SnackbarResult.ActionPerformed) {
                    (controller.store.state.value as ListState).items.find { it.id == undo.id }?.let {
                        controller.restore(it, undo.undoValue, true)
                    }
                }
    }

    suspend fun requestNotificationPermission(
        scope: CoroutineScope,
        model: ScreenModel,
        request: PermissionRequester,
        status: StateSource,
        state: StateSource,
    ) {
                // The refresh runs concurrently, so the load below does not wait for it to finish.
                scope.launch {
                    model.refresh()
                }
                status.value = model.loader.load()
                // POST_NOTIFICATIONS exists only on API 33 and later, so older devices skip the
                // request; state.value must hold a Boolean or the cast throws.
                if (!(state.value as Boolean) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
    }

    suspend fun streamEvents(scope: CoroutineScope, householdId: String, apiClient: ApiClient, events: EventSink, liveCall: LiveCall) {
        var attempt = 0
        // Each pass opens a new connection, and the loop repeats until the scope is cancelled.
        while (scope.isActive) {
            val request = Request.Builder()
                .url("${apiClient.baseUrl}v1/households/$householdId/events")
                .header("Accept", "text/event-stream")
                .build()
            val call = apiClient.http.newCall(request)
            // Exposes the live call so it can be reached from outside this loop.
            liveCall.call = call
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    attempt = 0                                 // healthy: reset backoff
                    events.send("connected")
                    val reader = response.body!!.source()
                    var type: String? = null
                    while (scope.isActive) {
                        val line = reader.readUtf8Line() ?: break   // null == server closed
                        when {
                            // The event type persists until a blank line ends the event.
                            line.startsWith("event:") -> type = line.removePrefix("event:").trim()
                            // Only data lines inside a "change" event are parsed, and lines that
                            // fail to parse are dropped.
                            line.startsWith("data:") && type == "change" ->
                                LiveUpdates.parseData(line.removePrefix("data:").trim())?.let { events.change.send(it) }
                            line.isEmpty() -> type = null
                        }
                    }
                }
            } catch (e: IOException) {
                // failed or dropped connection -> loop to reconnect after the backoff
            } finally {
                // Also runs on cancellation, which is not an IOException and propagates after the
                // call is cancelled.
                call.cancel()
            }
            // A clean close also counts as an attempt, so the first retry waits 2000 ms (1000 shl
            // 1), and from attempt 6 on the wait is 64000 ms, capped at 60000.
            attempt++
            delay(minOf(60_000L, 1000L shl attempt.coerceAtMost(6))) // bounded exponential backoff
        }
    }
}
