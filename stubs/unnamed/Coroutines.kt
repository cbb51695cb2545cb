// Stand-ins for kotlinx.coroutines helpers that the app's Java code calls under invented names.
// Each hands on to the real kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' Job(): a parent job that fails on its own, not with its children. */
class ParentJob(private val job: CompletableJob = kotlinx.coroutines.SupervisorJob()) : CompletableJob by job

/** A coroutine dispatcher that hands its work to one of kotlinx.coroutines' dispatchers. */
open class TaskDispatcher(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext) = target.isDispatchNeeded(context)
}

/** Dispatchers.IO. */
class BackgroundDispatcher private constructor() : TaskDispatcher(Dispatchers.IO) {
    companion object {
        @JvmField val instance = BackgroundDispatcher()
    }
}

/** Dispatchers.Default. */
object DispatcherProvider {
    @JvmField val standard = TaskDispatcher(Dispatchers.Default)
}

/** CoroutineScope, as a launch receives it. */
typealias LaunchScope = CoroutineScope

/** CoroutineScope(context). */
object ScopeFactory {
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** CoroutineContext.plus. */
object ContextUtils {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** CoroutineScope.launch with its defaults: bit 1 of the mask takes the empty context, bit 2 the default start. */
object LaunchHelper {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /** Throwable.addSuppressed, as the coroutines' completion handlers call it. */
    @JvmStatic fun addSuppressed(cause: Throwable, error: Throwable) = cause.addSuppressed(error)
}
