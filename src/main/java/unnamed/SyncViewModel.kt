package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What a screen shows of the sync: whether one runs, and the outcome of the last sync now. */
data class SyncUiState(val isSyncing: Boolean = false, val outcome: SyncOutcome? = null) {
    companion object {
        /** WidgetSuspendLambda label 18's copy: bit 3 of [mask] clear sets isSyncing to [busy]. */
        @JvmStatic fun copyDefault(s: SyncUiState, a: Any?, b: Boolean, c: Boolean, busy: Boolean, e: Any?, mask: Int) =
            if (mask and 8 != 0) s else s.copy(isSyncing = busy)
    }
}

/** Sync now and pull to refresh, for the screens: SyncStateLambda and ToggleUpdater on the repository. */
class SyncViewModel(@JvmField val repository: AgendaRepository, private val scope: CoroutineScope) {
    /**
     * Written by compare-and-set loops in SyncStateLambda and by update in clear, so each write
     * keeps the other writers' fields.
     */
    val uiState = MutableStateFlow(SyncUiState())
    /**
     * The repository itself serves as the SyncService and is read on each access.
     */
    val syncService: SyncService get() = repository
    /** Emits after each pull to refresh that was not offline. */
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Sends the outbox and refreshes; the outcome lands in [uiState]. */
    fun syncNow(): Job = scope.launch { run(0) }

    /** Refreshes from the backend without the UI state. */
    fun refresh(): Job = scope.launch { run(1) }

    /**
     * This path goes through ToggleUpdater with 1, not through run.
     */
    fun pullToRefresh(): Job = scope.launch { ToggleUpdater(this@SyncViewModel, 1)(this) }

    /** Forgets the last outcome once the screen has shown it. */
    fun clear() = uiState.update { it.copy(outcome = null) }

    /**
     * The caller's continuation becomes the lambda's completion. The result is either the direct
     * outcome or the suspension marker.
     */
    private suspend fun run(variant: Int): Any? =
        suspendCoroutineUninterceptedOrReturn { SyncStateLambda(variant.toByte(), this, null).invoke(null, it) }
}
