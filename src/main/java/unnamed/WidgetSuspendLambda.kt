/*
 * Runs 24 small coroutine bodies through one continuation class. `label` picks the body, and the
 * four param slots carry the body's captured values and, once it suspends, the locals it must
 * keep. `create` copies the captured slots into a fresh instance bound to a receiver, `invoke`
 * does that and starts `invokeSuspend` at once, and `invokeSuspend` is the state machine. Most
 * bodies run their first part, set `started` just before their one suspending call, and return
 * COROUTINE_SUSPENDED if that call suspends. On resumption they see `started`, rethrow any failure
 * carried in the result, and run only the tail.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.ScrollCaptureSession
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingCommand
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Several suspend lambdas merged into one class; `label` selects the body, param0..param3 hold the captured values.
class WidgetSuspendLambda(
    @JvmField var param0: Any?,
    @JvmField var param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
    completion: Continuation<Any?>?,
    @JvmField val label: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Becomes true just before a body makes its suspending call. invokeSuspend reads it to tell a
     * resumption from a first run, so a body's setup and side effects are not repeated. A fresh
     * instance from create starts with it false.
     */
    @JvmField var started = false

    /**
     * Entry point when the lambda is called with a receiver and a continuation: p1 is the receiver
     * and p2 is the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                (create(p2 as Continuation<Any?>, p1) as WidgetSuspendLambda).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            // Label 14 receives a ChannelResult and keeps only its holder. The new instance's
            // param0 is therefore the raw channel value (an element, a failure or a closed marker)
            // that invokeSuspend inspects.
            14 -> {
                val holder = (p1 as ChannelResult).holder
                val lambda = WidgetSuspendLambda(param2 as Ref.ObjectRef<Any?>, param3 as FlowCollector, p2 as Continuation<Any?>, 14.toByte())
                lambda.param0 = holder
                return lambda.invokeSuspend(unit)
            }
            else -> return (create(p2 as Continuation<Any?>, p1) as WidgetSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Returns a new instance of the same label that carries this one's captured slots. Bodies that
     * need the receiver get it in param0, and the others keep param0 as a captured value. The
     * slots are cast to their expected types here, so a wrong capture fails with
     * ClassCastException at creation rather than partway through a body.
     */
    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        val third = param3
        val second = param2
        when (label.toInt()) {
            0 -> {
                val lambda = WidgetSuspendLambda(param1 as (Any?) -> Any?, second as BlockState, third as BlockTarget, completion, 0.toByte())
                lambda.param0 = receiver
                return lambda
            }
            // Labels 1, 3, 5, 9, 18, 20 and 22 and the default take no receiver, so all four slots
            // are copied as captured.
            1 -> return WidgetSuspendLambda(param0, param1 as Animatable, second as MutableState, third as MutableState, completion, 1.toByte())
            // Label 2 neither keeps param0 nor takes the receiver. Its body uses param0 only to
            // hold the Context for the resume branch.
            2 -> return WidgetSuspendLambda(param1 as Context, second as LoginViewModel, third as ApiClient, completion, 2.toByte())
            3 -> return WidgetSuspendLambda(param0 as Navigator, param1 as Map<*, *>, second as Destination, third as String, completion, 3.toByte())
            4 -> {
                val lambda = WidgetSuspendLambda(param1 as ApiClient, second as String, third as MutableState, completion, 4.toByte())
                lambda.param0 = receiver
                return lambda
            }
            5 -> return WidgetSuspendLambda(param0 as TaskGuard, param1 as MutableState, second as ApiClient, third as MutableState, completion, 5.toByte())
            6 -> {
                val lambda = WidgetSuspendLambda(param1 as WidgetSession, second as Context, third as MutableState, completion, 6.toByte())
                lambda.param0 = receiver
                return lambda
            }
            7 -> {
                val lambda = WidgetSuspendLambda(param1 as WidgetRenderer, second as Context, third as AppWidgetId, completion, 7.toByte())
                lambda.param0 = receiver
                return lambda
            }
            8 -> {
                val lambda = WidgetSuspendLambda(param1 as AgendaRepository, second as String, third as String, completion, 8.toByte())
                lambda.param0 = receiver
                return lambda
            }
            9 -> return WidgetSuspendLambda(param0 as ScrollCaptureCallback, param1 as ScrollCaptureSession, second as Rect, third as Consumer<*>, completion, 9.toByte())
            10 -> {
                val lambda = WidgetSuspendLambda(param1 as (Any?, Any?) -> Any?, second as ReceiverScope, third as BroadcastReceiver.PendingResult, completion, 10.toByte())
                lambda.param0 = receiver
                return lambda
            }
            11 -> {
                // Label 11 starts with the receiver, its delta handler, in param0 and with param1
                // empty. param1 gets the event reference only when the body suspends.
                val lambda = WidgetSuspendLambda(second as Ref.ObjectRef<Any?>, third as DraggableNode, completion, 11.toByte())
                lambda.param0 = receiver
                return lambda
            }
            12 -> {
                val lambda = WidgetSuspendLambda(param1 as WidgetSuspendLambda, second as DragNode, third as Orientation, completion, 12.toByte())
                lambda.param0 = receiver
                return lambda
            }
            13 -> {
                val lambda = WidgetSuspendLambda(param1 as DragNode, second as DragStopped, third as Orientation, completion, 13.toByte())
                lambda.param0 = receiver
                return lambda
            }
            14 -> {
                val lambda = WidgetSuspendLambda(second as Ref.ObjectRef<Any?>, third as FlowCollector, completion, 14.toByte())
                // Same unwrapping as in invoke: only the ChannelResult's holder is kept.
                lambda.param0 = (receiver as ChannelResult).holder
                return lambda
            }
            15 -> {
                val lambda = WidgetSuspendLambda(param1 as Flow, second as MutableStateFlow, third, completion, 15.toByte())
                lambda.param0 = receiver
                return lambda
            }
            16 -> {
                val lambda = WidgetSuspendLambda(param1 as WidgetUpdater, second as Context, third as IntArray, completion, 16.toByte())
                lambda.param0 = receiver
                return lambda
            }
            17 -> {
                val lambda = WidgetSuspendLambda(param1 as Context, second as Awaitable, third as ReceiverTarget, completion, 17.toByte())
                lambda.param0 = receiver
                return lambda
            }
            18 -> return WidgetSuspendLambda(param0 as SyncViewModel, param1 as SyncRequest, second as SyncOptions, third as ResultCallback, completion, 18.toByte())
            19 -> {
                val lambda = WidgetSuspendLambda(param1 as RoomDatabase, second as CancellableContinuationImpl, third as TransactionBlock, completion, 19.toByte())
                lambda.param0 = receiver
                return lambda
            }
            20 -> return WidgetSuspendLambda(param0 as WidgetSession, param1 as Context, second as Throwable, third as TimeoutScope, completion, 20.toByte())
            21 -> {
                // Label 21 uses its own constructor, which takes the captured values in a
                // different order but stores them in the same slots.
                val lambda = WidgetSuspendLambda(second as InputScope, third as (Any?, Any?, Any?) -> Any?, param1 as (Any?) -> Any?, completion)
                lambda.param0 = receiver
                return lambda
            }
            22 -> return WidgetSuspendLambda(param0 as TimeoutScope, param1 as TimeSource, second as CoroutineScope, third as (Any?, Any?) -> Any?, completion, 22.toByte())
            else -> return WidgetSuspendLambda(param0 as Ref.ObjectRef<Any?>, param1 as RunnableWorker, second as WorkerOwner, third as Listener, completion, 23.toByte())
        }
    }

    /**
     * Dispatches on label to one body. result is the value the last suspending call resumed with.
     * Results.throwOnFailure turns a failed result into a thrown exception before any tail code
     * uses it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val receiver = param0 as CollectorScope
                    // On the first run, the receiver and the three captured values become a
                    // ScopedBlock, which is run through CoroutineHelpers.coroutineScope with this
                    // as its continuation.
                    val block = ScopedBlock(receiver, param1 as (Any?) -> Any?, param2 as BlockState, param3 as BlockTarget, null, 2.toByte())
                    started = true
                    if (CoroutineHelpers.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Errors.nothingValue()
                return null
            }
            1 -> {
                val target = param0
                val animatable = param1 as Animatable
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // There is nothing to animate when the target already equals the animatable's
                    // target value, and in that case the finish callback is skipped too.
                    if (target == animatable.targetValue.getValue()) {
                        return unit
                    }
                    // The spec is read from state once at launch, so a spec change during the
                    // animation does not affect this run.
                    val spec = (param2 as MutableState).getValue() as AnimationSpec
                    started = true
                    if (Animatable.animateToDefault(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Runs after the animation returns, directly or on resume, and hands the optional
                // callback the animatable's current value. A null callback is skipped.
                val onFinished = (param3 as MutableState).getValue() as ((Any?) -> Any?)?
                if (onFinished != null) {
                    onFinished.invoke(animatable.currentValue())
                }
                return unit
            }
            2 -> {
                val context: Context
                val url: Any?
                if (started) {
                    // Resume branch: the Context is taken from param0, where the first run stored
                    // it.
                    context = param0 as Context
                    Results.throwOnFailure(result)
                    url = result
                } else {
                    Results.throwOnFailure(result)
                    context = param1 as Context
                    val viewModel = param2 as LoginViewModel
                    val baseUrl = (param3 as ApiClient).baseUrl
                    param0 = context
                    started = true
                    // The compare-and-set is retried until it wins, so a concurrent update to
                    // uiState is not overwritten. The new state is always a copy of whichever
                    // value was current at that moment.
                    val state = viewModel.uiState
                    var value: Any?
                    do {
                        value = state.getValue()
                    } while (!state.compareAndSet(value, LoginUiState.copyDefault(value as LoginUiState, null, null, false, null, false, 55)))
                    // PKCE: keep a random verifier and send its SHA-256 challenge to the sign-in page
                    val store = viewModel.repository.verifierStore as VerifierStore
                    val random = SecureRandom()
                    // 2: 32 random bytes give a 43-character unpadded URL-safe verifier.
                    val bytes = ByteArray(32)
                    random.nextBytes(bytes)
                    // URL_SAFE swaps + and / for - and _, NO_PADDING drops the trailing =, and
                    // NO_WRAP drops line breaks, so the string can sit in a query value as is.
                    val verifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                    (store.prefs as SharedPreferences).edit().putString("verifier", verifier)
                        .putLong("created_at", ((store.clock as () -> Any?).invoke() as Number).toLong()).apply()
                    // The verifier goes into preferences together with the store's clock time.
                    // Only its SHA-256 digest, not the verifier itself, leaves in the URL.
                    val digest = MessageDigest.getInstance("SHA-256")
                    // The challenge is the digest of the verifier's UTF-8 bytes, encoded with the
                    // same flags: the 32 digest bytes also give 43 characters.
                    val challenge = Base64.encodeToString(digest.digest(verifier.toByteArray(Charsets.UTF_8)), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                    // baseUrl is concatenated as is, so the path only joins correctly when the
                    // base ends in a slash.
                    url = baseUrl + "v1/auth/google/start?client=android&code_challenge=" + challenge
                    if (url === suspended) {
                        return suspended
                    }
                }
                // Opens the built sign-in URL from the saved context.
                Utils.openUrl(context, url as String, "")
                return unit
            }
            3 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val navigator = param0 as Navigator
                    // The route comes from the map under the destination's key, and a missing or
                    // null entry falls back to the string in param3. For example, with the map
                    // {home → "feed"}, key home navigates to "feed", while key settings navigates
                    // to param3.
                    val mapped = (param1 as Map<Any?, Any?>)[(param2 as KeyedDestination).key] as String?
                    val route = mapped ?: param3 as String
                    started = true
                    if (Navigator.navigateDefault(navigator, route, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val accountId = param2 as String
                val client = param1 as ApiClient
                val loading = param3 as MutableState
                // Collects the account's data flow on Dispatchers.IO and clears the loading flag
                // however the collection ends.
                val scope = param0 as CoroutineScope?
                var failure: Throwable? = null
                // On resume, a failed result is caught rather than thrown, so loading is still
                // reset below before the failure is rethrown.
                if (started) {
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val service = client.service
                        val flow = Flows.flow(SuspendBlock(service, accountId, null, 28.toByte()))
                        val source: Flow = flow
                        val dispatcher: CoroutineContext = Dispatchers.IO
                        // A context that carries a Job is rejected, as flowOn does. Dispatchers.IO
                        // carries no Job, so this check passes.
                        if (dispatcher.get(Job) != null) {
                            throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
                        }
                        // An empty context would leave the flow unchanged; otherwise the
                        // dispatcher is fused into the flow before collection.
                        val upstream: Flow = if (dispatcher !== EmptyCoroutineContext) FlowFusion.fuseDefault(flow, dispatcher, 0, null, 6) else source
                        val collector = ResultCollector(scope, client, loading, accountId, 0.toByte())
                        // param0 is cleared before suspending, so the instance does not hold the
                        // scope while it waits. The collector already holds the scope.
                        param0 = null
                        started = true
                        if (upstream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after success and after any caught failure, so the loading state never
                // stays on. The failure, if there is one, is rethrown afterwards.
                loading.setValue(false)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            5 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Nothing happens without an account or without an account id. Otherwise a
                    // label 4 body for that id runs under the TaskGuard.
                    val account = ((param1 as MutableState).getValue() as AccountState).account
                    if (account != null) {
                        val id = account.id
                        if (id != null) {
                            val guard = param0 as TaskGuard
                            // This instance has a null completion; runGuarded receives it as the
                            // block to run.
                            val block = WidgetSuspendLambda(param2 as ApiClient, id, param3 as MutableState, null, 4.toByte())
                            started = true
                            if (Guards.runGuarded(guard, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            6 -> {
                // Loads the widget's Glance state once if none is set yet, then records size,
                // options and state inside one nested snapshot.
                val context = param2 as Context
                val session = param1 as WidgetSession
                val scope: ProduceStateScope
                val loaded: Any?
                if (started) {
                    scope = param0 as ProduceStateScope
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    scope = param0 as ProduceStateScope
                    // State is loaded only when the session has none and the widget has a state
                    // definition. In every other case loaded stays null and the stored state is
                    // kept.
                    if (session.glanceState.getValue() == null) {
                        val definition = session.widget.stateDefinition
                        if (definition != null) {
                            param0 = scope
                            started = true
                            loaded = GlanceStateStore.INSTANCE.getValue(context, definition, session.key, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            loaded = null
                        }
                    } else {
                        loaded = null
                    }
                }
                val size = param3 as MutableState
                val current = Snapshots.currentSnapshot()
                // Only a mutable current snapshot can spawn a nested mutable one. A read-only
                // snapshot, or a null nested snapshot, ends in the illegal-state error below.
                val mutable = if (current is MutableSnapshot) current else null
                if (mutable != null) {
                    val nested = mutable.takeNestedMutableSnapshot(null, null)
                    if (nested != null) {
                        try {
                            // Writes made here go to the nested snapshot and become visible
                            // together when it is applied. The previous snapshot is restored even
                            // if a write throws.
                            val previous = nested.makeCurrent()
                            try {
                                val widgetId = session.widgetId
                                val options = session.options
                                val id = widgetId.value
                                // Ids in [Int.MIN_VALUE, -1) are not bound to a real widget
                                if (!(Int.MIN_VALUE <= id && id < -1)) {
                                    val systemService = context.getSystemService(Context.APPWIDGET_SERVICE)
                                    val manager = systemService as AppWidgetManager
                                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                                    val appWidgetInfo: AppWidgetProviderInfo? = manager.getAppWidgetInfo(widgetId.value)
                                    val packed: Long
                                    if (appWidgetInfo == null) {
                                        // With no provider info the size is packed as 0.
                                        packed = 0L
                                    } else {
                                        // Resize mode bit 1 marks horizontal resizing, and only
                                        // then may the widget shrink to minResizeWidth, so the
                                        // smaller of the two becomes the minimum width. Example:
                                        // minWidth 250 px with minResizeWidth 110 px and
                                        // horizontal resizing gives 110 px.
                                        val minWidth = Math.min(appWidgetInfo.minWidth,
                                            if ((1 and appWidgetInfo.resizeMode) != 0) appWidgetInfo.minResizeWidth else Int.MAX_VALUE)
                                        // Bit 2 marks vertical resizing. Without it, Int.MAX_VALUE
                                        // leaves minHeight as the minimum.
                                        val minHeight = Math.min(appWidgetInfo.minHeight,
                                            if ((appWidgetInfo.resizeMode and 2) != 0) appWidgetInfo.minResizeHeight else Int.MAX_VALUE)
                                        val density = displayMetrics.density
                                        // Pixels are divided by density to give dp: 110 px at
                                        // density 2.75 is 40 dp.
                                        packed = Dimensions.packSize(minWidth / density, minHeight / density)
                                    }
                                    size.setValue(PackedSize(packed))
                                    // Options are fetched from the manager only if none are stored
                                    // yet.
                                    if (options.getValue() as Bundle? == null) {
                                        options.setValue(manager.getAppWidgetOptions(widgetId.value))
                                    }
                                }
                                if (loaded != null) {
                                    session.glanceState.setValue(loaded)
                                }
                                // Marks the produced state as ready. This is set even when the id
                                // is not bound and nothing was loaded.
                                scope.setValue(true)
                            } finally {
                                Snapshot.restoreCurrent(previous)
                            }
                            // check() throws if applying the nested snapshot failed. The finally
                            // block disposes of the snapshot in either case.
                            nested.apply().check()
                        } finally {
                            nested.dispose()
                        }
                        return unit
                    }
                }
                Errors.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                return null
            }
            7 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = param0 as SessionScope
                    // Runs the renderer block under a context element built from the session scope
                    // and an empty AtomicReference. The body ends when withContext returns.
                    val reference = AtomicReference<Any?>(null)
                    val element = SessionContextElement(reference, scope)
                    val block = SuspendBlock(param1 as WidgetRenderer, param2 as Context, param3 as AppWidgetId, null, 11.toByte())
                    started = true
                    if (Utils.withContext(element, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // householdId is read before param0 is cleared for suspension, and the resume path
                // does not need it again.
                val householdId = param0 as String?
                val response: Any?
                if (started) {
                    Results.throwOnFailure(result)
                    response = result
                } else {
                    Results.throwOnFailure(result)
                    val api = (param1 as AgendaRepository).api as ApiService
                    val occurrenceId = param2 as String
                    val body = CreateCommentRequest(param3 as String)
                    param0 = null
                    started = true
                    // Starts the suspend API call directly with this as its continuation, so a
                    // call that suspends later resumes this body with the response.
                    response = suspend { api.addComment(householdId, occurrenceId, body) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Gives true when the raw HTTP response was successful and null otherwise; it
                // never returns false.
                val successful = (response as ApiResponse<*>).raw.isSuccessful
                if (successful) {
                    return successful
                }
                return null
            }
            9 -> {
                val captured: Any?
                if (started) {
                    Results.throwOnFailure(result)
                    captured = result
                } else {
                    Results.throwOnFailure(result)
                    val callback = param0 as ScrollCaptureCallback
                    val session = param1 as ScrollCaptureSession
                    val rect = param2 as Rect
                    // The Android Rect is turned into an IntRect for the callback. The IntRect the
                    // callback returns is turned back into a Rect for the consumer.
                    val area = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = callback.onImageRequest(session, area, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                (param3 as Consumer<Any?>).accept(Conversions.toAndroidRect(captured as IntRect))
                return unit
            }
            10 -> {
                // Runs the receiver's block and logs any failure except cancellation. On every
                // path it cancels the receiver scope and finishes the pending broadcast.
                val pendingResult = param3 as BroadcastReceiver.PendingResult
                val receiverScope = param2 as ReceiverScope
                if (!started) {
                    Results.throwOnFailure(result)
                }
                try {
                    try {
                        try {
                            if (started) {
                                Results.throwOnFailure(result)
                            } else {
                                val scope = param0 as CoroutineScope
                                val block = param1 as (Any?, Any?) -> Any?
                                started = true
                                if (block.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown, so it propagates instead of being logged
                            // as a failure.
                            throw e
                        } catch (e: Throwable) {
                            Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
                        }
                    } catch (e: Throwable) {
                        // A cancellation that escapes the block still cancels the receiver scope
                        // before it propagates.
                        CoroutineHelpers.cancel(receiverScope, null)
                        throw e
                    }
                    CoroutineHelpers.cancel(receiverScope, null)
                } catch (e: Throwable) {
                    try {
                        // finish also runs when the body ends by throwing. An
                        // IllegalStateException from finish is only logged, and the original error
                        // is rethrown.
                        pendingResult.finish()
                    } catch (finishError: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                    }
                    throw e
                }
                try {
                    // On the normal path, an IllegalStateException from finish is logged and the
                    // body still returns Unit.
                    pendingResult.finish()
                } catch (finishError: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                }
                return unit
            }
            11 -> {
                // Loops over drag events: each delta goes to onDelta, and the loop ends at the
                // first stop or cancel event.
                val eventRef = param2 as Ref.ObjectRef<Any?>
                val onDelta: (Any?) -> Any?
                if (started) {
                    val ref = param1 as Ref.ObjectRef<Any?>
                    onDelta = param0 as (Any?) -> Any?
                    Results.throwOnFailure(result)
                    // On resume, the received event becomes the current one before the loop checks
                    // it again.
                    ref.element = result as DragEvent
                } else {
                    Results.throwOnFailure(result)
                    onDelta = param0 as (Any?) -> Any?
                }
                while (true) {
                    val event = eventRef.element
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    val delta = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val channel = (param3 as DraggableNode).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // onDelta and the event reference are parked in param0 and param1 so the
                        // resume branch can rebuild them.
                        param0 = onDelta
                        param1 = eventRef
                        started = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent
                    } else {
                        next = null
                    }
                    eventRef.element = next
                }
                return unit
            }
            12 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dragScope = param0 as DragScope
                    val block = param1 as WidgetSuspendLambda
                    val node = param2 as DragNode
                    val orientation = param3 as Orientation
                    // The adapter combines the drag scope with the node and orientation. The
                    // captured WidgetSuspendLambda is invoked with the adapter as its receiver.
                    val adapter = DragScopeAdapter(dragScope, node, orientation)
                    started = true
                    if (block.invoke(adapter, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = param0 as CoroutineScope
                    val onStopped = (param1 as DragNode).onDragStopped
                    // The stop velocity is scaled by 1.0, then one axis is picked: Y for Vertical
                    // and X otherwise. That single value goes to onDragStopped together with the
                    // scope.
                    val velocity = Velocities.scale(1.0f, (param2 as DragStopped).velocity)
                    val orientation = param3 as Orientation
                    val amount = if (orientation === Orientation.Vertical) Velocities.getY(velocity) else Velocities.getX(velocity)
                    started = true
                    if (onStopped.invoke(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            14 -> {
                // param0 is the channel value. A normal element is stored in the reference and the
                // body ends. A failure either rethrows the close cause or, on a plain close, emits
                // the last stored element once and then marks the reference DONE.
                val value = param0
                val ref: Ref.ObjectRef<Any?>
                if (started) {
                    ref = param1 as Ref.ObjectRef<Any?>
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    ref = param2 as Ref.ObjectRef<Any?>
                    val failed = value is ChannelFailed
                    if (!failed) {
                        ref.element = value
                    }
                    val collector = param3 as FlowCollector
                    if (!failed) {
                        return unit
                    }
                    val closed = if (value is ChannelClosed) value else null
                    val cause = if (closed != null) closed.cause else null
                    if (cause != null) {
                        throw cause
                    }
                    val last = ref.element
                    if (last != null) {
                        // A stored FlowSymbols.NULL is emitted as null, and an empty reference
                        // emits nothing.
                        val emitted = if (last === FlowSymbols.NULL) null else last
                        param0 = null
                        param1 = ref
                        started = true
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after a close, whether or not an element was emitted. A normal element
                // returns earlier and never sets DONE.
                ref.element = FlowSymbols.DONE
                return unit
            }
            15 -> {
                // Reacts to a sharing command. START (ordinal 0) collects the upstream into the
                // state flow, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) resets
                // the state to the initial value in param3.
                val stateFlow = param2 as MutableStateFlow
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val command = param0 as SharingCommand
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // A reset needs an initial value. NO_VALUE means there is none, so
                                // the reset is refused.
                                if (param3 === SharedFlowSymbols.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                stateFlow.updateState(null, param3)
                            } else {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        }
                    } else {
                        val upstream = param1 as Flow
                        // param0 is cleared before the long-running collection suspends, because
                        // the command is no longer needed.
                        param0 = null
                        started = true
                        if (upstream.collect(stateFlow, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            16 -> {
                val context = param2 as Context
                val updater = param1 as WidgetUpdater
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = param0 as CoroutineScope
                    // Prepares the updater, then starts one child per widget id in the scope and
                    // waits for all of them.
                    updater.prepare(scope, context)
                    // Start one update per widget id, then wait for all of them
                    val ids = param3 as IntArray
                    val list = ArrayList<Any?>(ids.size)
                    for (id in ids) {
                        val block = WidgetUpdateBlock(updater, context, id, null)
                        val coroutineContext = CommonUtils.newCoroutineContext(scope, EmptyCoroutineContext)
                        // Each child is a deferred coroutine in the scope's context, started with
                        // CoroutineStart.DEFAULT.
                        val coroutine: AbstractCoroutine = DeferredCoroutine(coroutineContext, true)
                        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
                        list.add(coroutine)
                    }
                    started = true
                    val outcome: Any?
                    if (list.isEmpty()) {
                        outcome = emptyList<Any?>()
                    } else {
                        val deferreds = list.toArray(arrayOfNulls<Deferred<Any?>>(0))
                        val awaitAll = AwaitAll(deferreds)
                        // Each deferred is started and gets its own completion node, and every
                        // node is tied to this one shared continuation.
                        val continuation = CancellableContinuationImpl(1, Conversions.intercepted(this))
                        continuation.initCancellability()
                        val length = deferreds.size
                        val nodes = arrayOfNulls<AwaitAllNode>(length)
                        for (i in 0 until length) {
                            val deferred = deferreds[i]
                            (deferred as Job).start()
                            val node = AwaitAllNode(awaitAll, continuation)
                            node.handle = Jobs.invokeOnCompletion(deferred, true, node)
                            nodes[i] = node
                        }
                        val disposer = DisposeHandlersOnCancel(nodes)
                        for (i in 0 until length) {
                            val node = nodes[i]
                            // Each node receives the disposer through a volatile write, so a node
                            // completing on another thread sees it.
                            UnsafeAccess.UNSAFE.putObjectVolatile(node, AwaitAllNode.DISPOSER_OFFSET, disposer)
                        }
                        // If the continuation already completed while the handlers were being
                        // installed, the handlers are disposed now. Otherwise they are disposed on
                        // cancellation.
                        if (continuation.getState() !is NotCompleted) {
                            disposer.disposeHandles()
                        } else {
                            continuation.invokeOnCancellation(disposer)
                        }
                        // getResult gives COROUTINE_SUSPENDED while the continuation is still
                        // waiting.
                        outcome = continuation.getResult()
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            17 -> {
                // Registers a receiver, checks the current state once, awaits, and unregisters the
                // receiver whether the wait returns or throws.
                val context = param1 as Context
                val receiver: EventReceiver
                val awaited: Any?
                if (started) {
                    receiver = param0 as EventReceiver
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw e
                    }
                    awaited = result
                } else {
                    Results.throwOnFailure(result)
                    val scope = param0 as CoroutineScope
                    receiver = EventReceiver(ReceiverCallback(scope, param3 as ReceiverTarget, 0.toByte()))
                    context.registerReceiver(receiver, EventReceiver.FILTER)
                    awaited = try {
                        // The initial check runs only after registration. If it or await throws,
                        // the receiver is unregistered before the error is rethrown.
                        receiver.checkInitial(context)
                        val awaitable = param2 as Awaitable
                        param0 = receiver
                        started = true
                        awaitable.await(this)
                    } catch (e: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw e
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                context.unregisterReceiver(receiver)
                // Returns whatever the awaitable produced.
                return awaited
            }
            18 -> {
                val viewModel = param0 as SyncViewModel
                val outcome: Any?
                if (started) {
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = viewModel.repository
                    val request = param1 as SyncRequest
                    val options = param2 as SyncOptions
                    started = true
                    // The repository sync runs on Dispatchers.IO, and this body resumes with its
                    // SyncOutcome.
                    outcome = Utils.withContext(Dispatchers.IO, IoBlock(repository, request, options, null, 9.toByte()), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val syncResult = outcome as SyncOutcome
                val state = viewModel.uiState
                var value: Any?
                do {
                    value = state.getValue()
                } while (!state.compareAndSet(value, SyncUiState.copyDefault(value as SyncUiState, null, false, false, false, null, 23)))
                (param3 as ResultCallback).invoke(syncResult)
                // Only Success or ResultUpdated triggers a refresh; other outcomes leave the data
                // as it is.
                if (syncResult == SyncOutcome.Success || syncResult == ResultUpdated.INSTANCE) {
                    viewModel.refresh()
                }
                return unit
            }
            19 -> {
                val continuation: Continuation<Any?>
                val value: Any?
                if (started) {
                    continuation = param0 as Continuation<Any?>
                    Results.throwOnFailure(result)
                    value = result
                } else {
                    Results.throwOnFailure(result)
                    // The scope's dispatcher is combined with a TransactionElement and a
                    // ThreadLocalElement that carries the database's suspending transaction id,
                    // and the block runs in that context.
                    val element = (param0 as CoroutineScope).getCoroutineContext().get(ContinuationInterceptor)
                    val dispatcher = element as CoroutineDispatcher
                    val database = param1 as RoomDatabase
                    val transactionElement = TransactionElement(dispatcher)
                    val context = ContextOps.plus(dispatcher, transactionElement)
                    val transactionId = database.suspendingTransactionId
                    val transactionContext = context.plus(ThreadLocalElement(context, transactionId))
                    continuation = param2 as CancellableContinuationImpl
                    val block = param3 as TransactionBlock
                    // The outer CancellableContinuationImpl replaces the scope in param0 so the
                    // resume branch can complete it.
                    param0 = continuation
                    started = true
                    value = Utils.withContext(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The block's value completes the outer continuation, while this body itself
                // returns Unit.
                continuation.resumeWith(value)
                return unit
            }
            20 -> {
                val error = param2 as Throwable
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val session = param0 as WidgetSession
                    val context = param1 as Context
                    started = true
                    // The session is told about the error with the context before the timeout
                    // scope is cancelled. The cancellation carries the error as its cause.
                    session.onCompositionError(context, error)
                }
                CoroutineHelpers.cancel(param3 as TimeoutScope, CoroutineHelpers.cancellationException("Error in composition effect coroutine", error))
                return unit
            }
            21 -> {
                val inputScope = param2 as InputScope
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = param0 as CoroutineScope
                    val adapter = InputScopeAdapter(inputScope)
                    // The block receives the coroutine scope, an adapter over the input scope and
                    // both captured functions, and runs through runWithScope on the input scope.
                    val block = InputBlock(scope, adapter, param3 as (Any?, Any?, Any?) -> Any?, param1 as (Any?) -> Any?, null)
                    started = true
                    if (ContextOps.runWithScope(inputScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            22 -> {
                val timeoutScope = param0 as TimeoutScope
                Results.throwOnFailure(result)
                // Wait until the deadline passes, then cancel the block's scope
                var delayed: Any?
                do {
                    // Each pass reads the deadline again, so a deadline moved forward while
                    // waiting extends the wait. Once now reaches the deadline, the block's scope
                    // is cancelled.
                    val deadline = timeoutScope.deadline.get()
                    val longValue = (deadline as Number).toLong()
                    if (longValue <= System.currentTimeMillis()) {
                        // The BlockTimeoutException carries the hash code of the block in param3.
                        CoroutineHelpers.cancel(param2 as CoroutineScope, BlockTimeoutException("Timed out of executing block.", (param3 as (Any?, Any?) -> Any?).hashCode()))
                        return unit
                    }
                    val remaining = timeoutScope.remainingMillis()
                    started = true
                    delayed = Utils.delay(Utils.toDuration(remaining), this)
                    // A delay that finishes without suspending loops back to check the deadline at
                    // once.
                    if (delayed !== suspended) {
                        delayed = unit
                    }
                } while (delayed !== suspended)
                return suspended
            }
            else -> {
                val listener = param3 as Listener
                val owner = param2 as WorkerOwner
                val worker = param1 as RunnableWorker
                if (started) {
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.registry().unregister(listener)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    // If a handle was captured, it is given the worker's Job before run starts.
                    val handle = (param0 as Ref.ObjectRef<Any?>).element as WorkerHandle?
                    if (handle != null) {
                        handle.job = CoroutineHelpers.getJob(worker.coroutineContext)
                    }
                    try {
                        started = true
                        if (worker.run(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.registry().unregister(listener)
                        throw e
                    }
                }
                // The listener is unregistered once run returns, and the catch blocks unregister
                // it on failure as well.
                owner.registry().unregister(listener)
                return unit
            }
        }
    }

    /**
     * Label 21's constructor: param0 starts null and receives the receiver in create.
     */
    constructor(param2: InputScope, param3: (Any?, Any?, Any?) -> Any?, param1: (Any?) -> Any?, completion: Continuation<Any?>?) :
        this(null, param1, param2, param3, completion, 21.toByte())

    /**
     * Used for labels 11 and 14: param0 and param1 start null and are filled by create or when the
     * body suspends.
     */
    constructor(param2: Ref.ObjectRef<Any?>, param3: Any?, completion: Continuation<Any?>?, label: Byte) :
        this(null, null, param2, param3, completion, label)

    /**
     * param0 starts null, for bodies that take the receiver or use param0 as a scratch slot.
     */
    constructor(param1: Any?, param2: Any?, param3: Any?, completion: Continuation<Any?>?, label: Byte) :
        this(null, param1, param2, param3, completion, label)
}
