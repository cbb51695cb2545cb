package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.coroutines.Continuation

/** Opening a page in the browser, and withContext and delay for the calls that pass their continuation. */
object Utils {
    /** Opens [url] in the browser; [title] names the chooser when there is one (empty: none). */
    @JvmStatic fun openUrl(context: Context, url: String, title: String) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // An empty title skips the chooser and lets the system pick the app.
        val intent = if (title.isEmpty()) view else Intent.createChooser(view, title)
        // NEW_TASK is required when context is not an activity, such as the application context.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Runs the suspend lambda [block] (receiver, continuation) in [context]. */
    @JvmStatic fun withContext(context: Any?, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            kotlinx.coroutines.withContext(context as CoroutineContext) {
                // block is called with the coroutine scope as receiver and this continuation; a
                // suspended result passes through without interception.
                suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>).invoke(this, it) }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun delay(duration: Duration, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(duration) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun toDuration(millis: Long) = millis.milliseconds
}
