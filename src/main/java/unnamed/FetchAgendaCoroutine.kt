package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.LocalDate

suspend fun fetchAgendaCoroutine(repository: Repository, accountId: String): CategoryDto? {
    // Without a cached category there is no caseId to send, so nothing is fetched.
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).addShoppingItem(cached.caseId, UpdateRequest(accountId))
        // A null body gives null rather than an empty category.
        val body = response.body as ApiBody? ?: return null
        CategoryDto(
            body.name,
            body.date?.let { LocalDate.parse(it) },
            body.count,
            body.items ?: emptyList(),
            body.label,
            body.priority?.let { name -> Priority.entries.firstOrNull { it.name == name } })
    } catch(e: IOException) { null }
}

suspend fun updateEntryCoroutine(repository: Repository, accountId: String): Any {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return ActionNotFound

    return try {
        val response = (repository.api as ApiService).updateItem(cached.caseId, accountId)
        if (response.raw.isSuccessful) {
            (repository.refresher as Refresher).refresh()
            ActionSuccess
        } else if (response.raw.code != 404) {
            val message = response.errorBody?.string()
            ActionError(repository.parseError(message))
        } else {
            ActionNotFound
        }
    } catch(e: IOException) { ActionNetworkError }
}

suspend fun fetchScheduleCoroutine(repository: Repository, accountId: String): Schedule? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).fetchSchedule(cached.caseId, accountId)
        val body = response.body as ScheduleDto? ?: return null
        Schedule(
            body.id,
            LocalDate.parse(body.startDate),
            body.endDate?.let { LocalDate.parse(it) },
            body.interval,
            body.primaryValue,
            body.secondaryValue,
            body.note)
    } catch(e: IOException) { null }
}

suspend fun fetchHistoryCoroutine(repository: Repository, accountId: String): History? {
    val cached = (repository.database as AgendaDatabase).getHouseholdDao().current()
        ?: return null

    return try {
        val response = (repository.api as ApiService).fetchHistory(cached.caseId, accountId)
        // An unsuccessful response gives null before the body is read.
        if (!response.raw.isSuccessful) return null
        val body = response.body as HistoryDto? ?: return null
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
