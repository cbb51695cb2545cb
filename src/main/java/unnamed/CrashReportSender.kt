package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1: sends the crash file left by an earlier run to the backend, then removes it. */
class CrashReportSender(
    private val crashLogger: CrashLogger,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = crashLogger.crashFile as File
        // readText throws when the crash file is missing.
        val report = file.readText()
        // The message is the second line, the first line of the stack trace, or "crash" for a
        // one-line file. The last field is the text before the first space, which is the logged
        // instant.
        val response = (crashLogger.api as ApiService).reportClientError(
            ClientErrorReport(report.lineSequence().drop(1).firstOrNull() ?: "crash", report, null, report.substringBefore(' ')))
        // On a failed response the file stays, so the next start sends it again.
        if (response.isSuccessful) file.delete()
    }
}

/** Kinds 0, 1 and 2: the start-up refreshes of the households, this week's occurrences and the shopping list. */
class AgendaRefresher(
    private val application: app.tandem.foyer.AgendaApplication,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = application.container.repository
        // Only IOException is swallowed. Any other failure propagates to the scope.
        try {
            when (kind.toInt()) {
                0 -> repository.refreshHouseholds()
                // Loads from 7 days before today to 28 days after. For example, a start on day 10
                // loads days 3 to 38.
                1 -> java.time.LocalDate.now().let { repository.refreshOccurrences(it.minusDays(7), it.plusDays(28)) }
                else -> repository.refreshShopping()
            }
        } catch (e: java.io.IOException) {
            // Offline: the periodic sync brings the data later.
        }
    }
}
