package app.tandem.foyer.data.sync

import android.content.Context
import unnamed.CoroutineWorker
import unnamed.WorkResult
import unnamed.WorkerParameters

/** The hourly "periodic-refresh" work. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): WorkResult = WorkResult.SUCCESS
}
