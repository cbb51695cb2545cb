package app.tandem.foyer.data.sync

import android.content.Context
import app.tandem.foyer.AgendaApplication
import unnamed.CoroutineWorker
import unnamed.SyncOutcome
import unnamed.WorkResult
import unnamed.WorkerParameters

/** The hourly "periodic-refresh" work: sends the offline outbox, then refreshes from the backend. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): WorkResult {
        // The application must be an AgendaApplication, or this cast throws. Only Offline asks for
        // a retry; an Error outcome still counts as success.
        val repository = (applicationContext as AgendaApplication).getContainer().repository
        // Offline, the work is tried again later; a change the backend refused stays queued for the next period.
        return if (repository.sync() == SyncOutcome.Offline) WorkResult.RETRY else WorkResult.SUCCESS
    }
}
