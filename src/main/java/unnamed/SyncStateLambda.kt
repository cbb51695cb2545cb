/*
 * Runs one step of a sync view model as a hand-built suspend lambda. Variant 0 marks the UI state
 * as syncing, awaits the sync service, then stores its outcome while clearing the flag; variant 1
 * just awaits the service's refresh. invoke creates a fresh instance for each call and runs it
 * through invokeSuspend. The started field tells the first entry apart from the resumption that
 * delivers the service's result.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SyncStateLambda(
    val variant: Byte,
    val viewModel: SyncViewModel,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendBody {
    var started: Boolean = false

    /**
     * Keeps the variant, creating 0 for 0 and 1 for anything else, on a new instance whose started
     * flag is false.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (variant) {
        0.toByte() -> SyncStateLambda(0, viewModel, completion)
        else -> SyncStateLambda(1, viewModel, completion)
    }

    public override fun invoke(receiver: Any?, completion: Any?): Any? {
        val result = create(completion as Continuation<Any?>?, receiver) as SyncStateLambda
        return result.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                val mutableStateFlow = viewModel.uiState
                if (started) {
                    ComposerOps.throwOnFailure(result)
                } else {
                    ComposerOps.throwOnFailure(result)
                    // Retries until the compare-and-set succeeds, so a concurrent update made
                    // between the read and the write is not overwritten.
                    while (true) {
                        val current = mutableStateFlow.value
                        if (mutableStateFlow.compareAndSet(current, current.copy(isSyncing = true))) {
                            break
                        }
                    }
                    val service = viewModel.syncService
                    // Set before the call so that a resumption after suspension skips straight to
                    // storing the result.
                    started = true
                    result = service::sync.startCoroutineUninterceptedOrReturn(this)
                    // When sync suspends, this same object is resumed later with the outcome as
                    // value and started already true.
                    if (result === suspended) {
                        return suspended
                    }
                }
                val outcome = result as SyncOutcome
                while (true) {
                    val current = mutableStateFlow.value
                    if (mutableStateFlow.compareAndSet(current, current.copy(isSyncing = false, outcome = outcome))) {
                        break
                    }
                }
                return outcome
            }
            else -> {
                // Variant 1 updates no state, so refresh's result, or the suspension marker, is
                // returned directly.
                if (started) {
                    ComposerOps.throwOnFailure(result)
                } else {
                    ComposerOps.throwOnFailure(result)
                    val service = viewModel.syncService
                    started = true
                    result = service::refresh.startCoroutineUninterceptedOrReturn(this)
                }
                return result
            }
        }
    }
}
