package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The household's agenda: the local database, kept up to date from the backend. */
@OptIn(ExperimentalCoroutinesApi::class)
class AgendaRepository(
    @JvmField val database: Any,
    @JvmField val api: Any,
    @JvmField val clock: Any,
    @JvmField val session: ApiClient.Session
) {
    private val db get() = database as AgendaDatabase

    /** The households on this device. */
    @JvmField val householdsFlow: Any = ListFlow(db.householdDao.observeAll())

    /** The current household's occurrences. */
    @JvmField val primaryFlow: Any = ListFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { db.occurrenceDao.observeByHousehold(it.id) } ?: flowOf(emptyList())
    })

    /** The current household's members' names, by member id. */
    @JvmField val secondaryFlow: Any = MappedFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { db.memberDao.observe(it.id) } ?: flowOf(emptyList())
    }) { members -> members.associate { it.id to it.displayName } }

    /** Replaces the households and their members with the backend's; false when signed out or offline. */
    suspend fun refreshHouseholds(): Boolean {
        if (session.accessToken == null) return false
        val response = (api as ApiService).getHouseholds()
        val households = response.body() ?: return false
        for (household in households) {
            db.householdDao.upsert(HouseholdEntity(household.id, household.name, session.userId))
            db.memberDao.upsertAll(household.members.mapIndexed { i, m -> MemberRow(i, m.id, household.id, m.id, m.displayName, "") })
        }
        return true
    }

    /** Fetches the current household's occurrences from [from] to [to] into the database. */
    suspend fun refreshOccurrences(from: LocalDate, to: LocalDate): Boolean {
        if (session.accessToken == null) return false
        val household = db.householdDao.current() ?: return false
        val response = (api as ApiService).occurrences(household.id, "range", from.toString(), to.toString(), 500)
        val occurrences = response.body() ?: return false
        for (dto in occurrences) db.occurrenceDao.upsert(dto.toEntity(household.id))
        return true
    }

    /** Replaces the current household's shopping list with the backend's. */
    suspend fun refreshShopping(): Boolean {
        if (session.accessToken == null) return false
        val household = db.householdDao.current() ?: return false
        val items = (api as ApiService).getShoppingItems(household.id).body() ?: return false
        db.shoppingItemDao.deleteAll(household.id)
        for (item in items) {
            db.shoppingItemDao.insert(ShoppingItemEntity(item.id, item.householdId, item.text, item.done, item.doneById,
                item.createdAt, item.doneAt, item.quantity, item.aisle))
        }
        return true
    }

    companion object {
        /** The message of the backend's error body ({"error", "message"}), else the body itself. */
        @JvmStatic fun errorMessage(body: String?): String? = body?.let {
            runCatching { ApiClient.json.parseToJsonElement(it).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull() ?: it
        }
    }
}

/** The database row of an occurrence of [householdId] as the backend sends it. */
fun OccurrenceDto.toEntity(householdId: String) = RecordEntity(
    id, householdId, taskId, title, notes, category?.id, category?.name, null, priority, visibility, status, date, dueDate,
    startMinute, durationMinutes, (assigneeIds as List<String>).joinToString(","), createdById, isRecurring, seriesId,
    syncToCalendar, calendarSync, completedAt, version, false,
    ApiClient.json.encodeToString(ListSerializer(ChecklistItem.serializer()), checklist as List<ChecklistItem>),
    ApiClient.json.encodeToString(ListSerializer(Attachment.serializer()), attachments as List<Attachment>),
    lastDone?.at, lastDone?.byId
)
