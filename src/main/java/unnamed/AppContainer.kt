/*
 * Builds the program's shared parts once, in declaration order, so each exists before the parts
 * that take it. The network parts share one ApiClient with its service and session, and the
 * background parts share one scope.
 */
package unnamed

import android.app.Application
import app.tandem.foyer.data.local.AgendaDatabase
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The program's parts, built once by AgendaApplication. */
class AppContainer(application: Application) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others; work runs on the
     * Default dispatcher.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val database: AgendaDatabase =
        RoomDatabase.build(application, AgendaDatabase::class.java, "agenda.db", *AgendaDatabase.MIGRATIONS)
    @JvmField val apiClient = ApiClient(application)
    @JvmField val crashLogger = CrashLogger(application, apiClient.service)
    @JvmField val repository = AgendaRepository(database, apiClient.service, Clock.systemDefaultZone(), apiClient.session)
    @JvmField val settingsRepository = SettingsRepository(application, scope)
    @JvmField val notificationHelper = NotificationHelper(application, repository, settingsRepository, scope)
    @JvmField val attachmentRepository = AttachmentRepository(application, database, apiClient.service)
    @JvmField val preferences = Preferences(application)
    /**
     * After both exist, the view model is handed back to repository.
     */
    @JvmField val syncViewModel = SyncViewModel(repository, scope).also { repository.syncViewModel = it }
    /**
     * Starts as soon as the container is built, as PushTokens does below.
     */
    @JvmField val liveUpdates = LiveUpdates(apiClient, repository, scope).also { it.start() }
    @JvmField val updates = AppUpdates(application, apiClient, scope)
    @JvmField val pushTokens = PushTokens(application, apiClient, scope).also { it.start() }
    @JvmField val auth = AuthRepository(application, apiClient, repository, database, scope, pushTokens)
}
