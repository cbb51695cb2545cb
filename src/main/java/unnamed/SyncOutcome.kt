package unnamed

/** How a sync with the backend ended. */
sealed class SyncOutcome {
    object Success : SyncOutcome()
    object Offline : SyncOutcome()
    object NotFound : SyncOutcome()
    object Conflict : SyncOutcome()
    /**
     * Error is the only case that carries data, and its message may be null.
     */
    data class Error(val message: String?) : SyncOutcome()
}

/** What sync now and pull to refresh run: send the outbox and refresh, or refresh only. */
interface SyncService {
    suspend fun sync(): SyncOutcome
    suspend fun refresh(): SyncOutcome
}
