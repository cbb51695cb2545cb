package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.Clock
import java.time.LocalDate

suspend fun fetchAgendaCoroutine(repository: AgendaRepository, accountId: String): CategoryDto? {
    // Without a cached category there is no caseId to send, so nothing is fetched.
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getOccurrence(cached.id, accountId)
        // A null body gives null rather than an empty category.
        val body = response.body as OccurrenceDto? ?: return null
        CategoryDto(
            body.title,
            body.date?.let { LocalDate.parse(it) },
            body.commentCount,
            body.checklist ?: emptyList(),
            body.category?.name,
            body.priority?.let { name -> TaskPriority.entries.firstOrNull { it.name == name } })
    } catch(e: IOException) { null }
}

suspend fun updateEntryCoroutine(repository: AgendaRepository, accountId: String): Any {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return ActionNotFound

    return try {
        val response = (repository.api as ApiService).restoreTrashItem(cached.id, accountId)
        if (response.raw.isSuccessful) {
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

suspend fun fetchScheduleCoroutine(repository: AgendaRepository, accountId: String): Schedule? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getSeries(cached.id, accountId)
        val body = response.body as SeriesDto? ?: return null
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

suspend fun fetchHistoryCoroutine(repository: AgendaRepository, accountId: String): History? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).getSeriesHistory(cached.id, accountId)
        // An unsuccessful response gives null before the body is read.
        if (!response.raw.isSuccessful) return null
        val body = response.body as SeriesHistory? ?: return null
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
