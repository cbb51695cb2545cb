package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SyncStateLambda(
    val variant: Byte,
    val repository: SyncViewModel,
    wb: Continuation<Any?>?
) : SuspendLambdaBase(2, wb), SuspendBody {
    var started: Boolean = false

    override fun create(wb: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (variant) {
        0.toByte() -> SyncStateLambda(0, repository, wb)
        else -> SyncStateLambda(1, repository, wb)
    }

    public override fun invoke(jd: Any?, wb: Any?): Any? {
        val result = create(wb as Continuation<Any?>?, jd) as SyncStateLambda
        return result.invokeSuspend(Unit)
    }

    /**
     * started separates the first run from a resume. On resume, value holds the result of the
     * suspended call.
     */
    public override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                val mutableStateFlow = repository.uiState as MutableStateFlow<SyncUiState>
                if (started) {
                    ComposerOps.throwOnFailure(result)
                } else {
                    ComposerOps.throwOnFailure(result)
                    // Retries until the flag is set on the current state, so concurrent updates to
                    // other fields are not lost.
                    while (true) {
                        val current = mutableStateFlow.value
                        if (mutableStateFlow.compareAndSet(current, (current as SyncUiState).copy(isSyncing = true))) {
                            break
                        }
                    }
                    val service = repository.syncService as SyncService
                    // This is set before the call, so if sync suspends, the resume goes straight
                    // to storing the outcome.
                    started = true
                    result = service::sync.startCoroutineUninterceptedOrReturn(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val outcome = result as SyncOutcome
                while (true) {
                    val current = mutableStateFlow.value
                    if (mutableStateFlow.compareAndSet(current, (current as SyncUiState).copy(isSyncing = false, outcome = outcome))) {
                        break
                    }
                }
                return outcome
            }
            else -> {
                if (started) {
                    ComposerOps.throwOnFailure(result)
                } else {
                    ComposerOps.throwOnFailure(result)
                    val service = repository.syncService as SyncService
                    started = true
                    result = service::refresh.startCoroutineUninterceptedOrReturn(this)
                }
                // This may be the suspension marker, which passes straight to the caller.
                return result
            }
        }
    }
}
