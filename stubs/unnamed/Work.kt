// A small stand-in for WorkManager (not served on Maven Central): periodic unique work that is
// kept in SharedPreferences across starts, scheduled on a background executor and run through a
// CoroutineWorker's doWork when its constraints are met; a RETRY runs again after the backoff.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** ExistingPeriodicWorkPolicy. */
enum class EnqueuePolicy { KEEP, REPLACE }

/** Constraints built with Constraints.Builder: whether the work needs a network connection. */
class SyncPolicy(requiresNetwork: Boolean) : WorkConstraints(
    null, if (requiresNetwork) NetworkKind.CONNECTED else NetworkKind.NOT_REQUIRED,
    false, false, false, false, -1L, -1L, emptySet<Any>()
)

/** WorkSpec's defaults. */
class WorkSpecDefaults

/** WorkRequest.Builder. */
abstract class WorkRequestBuilderBase(workerClass: Class<*>) {
    @JvmField val workSpec = WorkSpecConfig(workerClass.name)
    abstract fun build(): Any
}

/** PeriodicWorkRequest. */
class PeriodicRequest(@JvmField val workSpec: WorkSpecConfig)

/** PeriodicWorkRequest.Builder. */
class PeriodicRequestBuilder(workerClass: Class<*>) : WorkRequestBuilderBase(workerClass) {
    override fun build(): Any = PeriodicRequest(workSpec)
}

/** WorkerParameters. */
class WorkerParameters(@JvmField val uniqueName: String, @JvmField val runAttemptCount: Int)

/** ListenableWorker.Result. */
enum class WorkResult { SUCCESS, RETRY, FAILURE }

/** CoroutineWorker: built by the work manager with (Context, WorkerParameters). */
abstract class CoroutineWorker(@JvmField val applicationContext: Context, @JvmField val params: WorkerParameters) {
    abstract suspend fun doWork(): WorkResult
}

/** WorkContinuation of one unique periodic work, enqueued by enqueue(). */
class WorkEnqueuer(
    private val manager: WorkManagerProvider,
    private val name: String,
    private val policy: EnqueuePolicy,
    private val requests: List<PeriodicRequest>,
    kind: Int
) {
    fun enqueue() = requests.forEach { manager.enqueueUniquePeriodicWork(name, policy, it) }
}

/** WorkManager. */
class WorkManagerProvider private constructor(context: Context) {
    private val context = context.applicationContext
    private val store = this.context.getSharedPreferences("work-manager", Context.MODE_PRIVATE)
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "work-manager").apply { isDaemon = true } }
    private val scheduled = HashMap<String, ScheduledFuture<*>>()

    init {
        // A unique name that contains a dot is never rescheduled at start, unlike WorkManager,
        // which accepts any name.
        store.all.keys.filterNot { it.contains('.') }.forEach { schedule(it) }
    }

    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: EnqueuePolicy, request: PeriodicRequest) {
        if (policy == EnqueuePolicy.KEEP && store.contains(name)) return
        val spec = request.workSpec
        store.edit()
            .putString(name, spec.workerClassName)
            .putLong("$name.interval", spec.intervalDuration)
            .putLong("$name.flex", spec.flexDuration)
            .putBoolean("$name.network", spec.constraints.requiredNetworkType != NetworkKind.NOT_REQUIRED)
            .putLong("$name.enqueued", System.currentTimeMillis())
            .putInt("$name.attempts", 0)
            .remove("$name.lastRun")
            .commit()
        scheduled.remove(name)?.cancel(false)
        schedule(name)
    }

    /**
     * The first period starts at once (as the flex window allows); later runs follow the last one by
     * the period, or after a RETRY by WorkManager's exponential backoff for its attempt count (30 s,
     * doubling, at most 5 hours). While its constraints are unmet, the work is looked at each second.
     */
    @Synchronized
    private fun schedule(name: String, atLeast: Long = 0L) {
        val interval = store.getLong("$name.interval", 0L)
        // Work whose spec keeps the builder's zero interval is stored but never run;
        // PeriodicWorkRequest.Builder takes an interval and raises it to at least 15 minutes.
        if (interval <= 0L) return
        val lastRun = store.getLong("$name.lastRun", 0L)
        val attempts = store.getInt("$name.attempts", 0)
        val wait = if (attempts == 0) interval else (BACKOFF_MILLIS shl (attempts - 1).coerceAtMost(20)).coerceAtMost(MAX_BACKOFF_MILLIS)
        val delay = if (lastRun == 0L) interval - store.getLong("$name.flex", interval)
        else (lastRun + wait - System.currentTimeMillis()).coerceAtLeast(0L)
        lateinit var next: ScheduledFuture<*>
        next = executor.schedule({
            runUniqueWork(name)
            synchronized(this) { if (scheduled[name] === next) schedule(name, 1000L) }
        }, delay.coerceAtLeast(atLeast), TimeUnit.MILLISECONDS)
        scheduled[name] = next
    }

    /** Runs the unique work now, if its constraints are met; a RETRY raises its attempt count. */
    fun runUniqueWork(name: String): WorkResult? {
        val className = store.getString(name, null) ?: return null
        if (store.getBoolean("$name.network", false) && !connected()) return WorkResult.RETRY
        val attempts = store.getInt("$name.attempts", 0)
        val worker = Class.forName(className)
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(name, attempts)) as CoroutineWorker
        val result = try {
            runBlocking { worker.doWork() }
        } catch (e: Exception) {
            WorkResult.FAILURE
        }
        store.edit()
            .putLong("$name.lastRun", System.currentTimeMillis())
            .putInt("$name.attempts", if (result == WorkResult.RETRY) attempts + 1 else 0)
            .commit()
        return result
    }

    private fun connected(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        return manager.activeNetworkInfo?.isConnected ?: false
    }

    companion object {
        private const val BACKOFF_MILLIS = 30_000L
        private const val MAX_BACKOFF_MILLIS = 5 * 3_600_000L
        @Volatile private var instance: WorkManagerProvider? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManagerProvider =
            synchronized(this) {
                instance?.takeIf { it.context === context.applicationContext }
                    ?: WorkManagerProvider(context).also { instance?.executor?.shutdownNow(); instance = it }
            }
    }
}
