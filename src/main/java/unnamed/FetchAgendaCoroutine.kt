/*
 * Each function reads the cached household from the local database, calls a household-scoped
 * endpoint with its id, and maps the reply into a domain value. A missing household stops the
 * function before any network call. An IOException becomes null or ActionNetworkError, so callers
 * get failure values instead of exceptions. Only restoreTrashEntry changes anything, and on
 * success it reloads a window of occurrences around today.
 */
package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.Clock
import java.time.LocalDate

suspend fun fetchOccurrenceSummary(repository: AgendaRepository, occurrenceId: String): OccurrenceSummary? {
    // Without a cached household there is no household id to send, so nothing is fetched.
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getOccurrence(cached.id, occurrenceId)
        // A null body gives null rather than an empty summary.
        val body = response.body ?: return null
        OccurrenceSummary(
            body.title,
            body.date?.let { LocalDate.parse(it) },
            body.commentCount,
            body.checklist ?: emptyList(),
            body.category?.name,
            body.priority?.let { name -> TaskPriority.entries.firstOrNull { it.name == name } })
    } catch(e: IOException) { null }
}

suspend fun restoreTrashEntry(repository: AgendaRepository, entryId: String): Any {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return ActionNotFound

    return try {
        val response = (repository.api as ApiService).restoreTrashItem(cached.id, entryId)
        if (response.raw.isSuccessful) {
            // The reload window uses the repository clock and runs from today minus 7 days to
            // today plus 28 days.
            LocalDate.now(repository.clock as Clock).let { repository.refreshOccurrences(it.minusDays(7), it.plusDays(28)) }
            ActionSuccess
        } else if (response.raw.code != 404) {
            val message = response.errorBody?.string()
            ActionError(AgendaRepository.errorMessage(message))
        } else {
            ActionNotFound
        }
    } catch(e: IOException) { ActionNetworkError }
}

suspend fun fetchSchedule(repository: AgendaRepository, seriesId: String): Schedule? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getSeries(cached.id, seriesId)
        val body = response.body ?: return null
        Schedule(
            body.id,
            LocalDate.parse(body.startDate),
            body.endDate?.let { LocalDate.parse(it) },
            body.interval,
            body.freq,
            body.byWeekday,
            body.note,
            body.assignment)
    } catch(e: IOException) { null }
}

suspend fun fetchHistory(repository: AgendaRepository, seriesId: String): History? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getSeriesHistory(cached.id, seriesId)
        // A failed status is checked before the body, so an error reply gives null even if it
        // carries a body.
        if (!response.raw.isSuccessful) return null
        val body = response.body ?: return null
        // Each status sets at most one flag: DONE sets done, SKIPPED sets skipped, and any other
        // status leaves both false.
        val entries = body.entries.map { entry ->
            HistoryEntry(
                entry.date?.let { LocalDate.parse(it) },
                entry.status == "DONE",
                entry.status == "SKIPPED",
                entry.note)
        }
        val counts = body.counts.map { CountEntry(it.name, it.count) }
        History(entries, counts)
    } catch(e: IOException) { null }
}
