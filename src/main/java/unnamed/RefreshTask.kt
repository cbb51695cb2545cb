/*
 * Starts a repository refresh in one of two modes, building a RefreshRequest from the three
 * constructor values.
 */
package unnamed

class RefreshTask(
    private val repository: RoomConnection,
    private val onlyIfUnsynced: Boolean,
    private val showSpinner: Boolean,
    private val onComplete: SuspendSink,
) {
    suspend fun runFirst() {
        // The cache is only refreshed when the repository is offline or not yet synced.
        val refreshCache =
            if (!repository.isOnline() || !repository.isSynced()) onlyIfUnsynced else false
        repository.start(
            showSpinner,
            RefreshRequest(refreshCache, showSpinner, repository, completion = null, onComplete = onComplete, mode = 0),
        )
    }

    suspend fun runSecond() {
        // Unlike runFirst, no online check is made here, and the flags are swapped: showSpinner
        // becomes refreshCache, and onlyIfUnsynced drives the spinner.
        repository.start(
            onlyIfUnsynced,
            RefreshRequest(
                refreshCache = showSpinner,
                showSpinner = onlyIfUnsynced,
                client = repository,
                completion = null,
                onComplete = onComplete,
                mode = 1,
            ),
        )
    }
}
