package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonPrimitive

/** The household's agenda: the local database, kept up to date from the backend. */
@OptIn(ExperimentalCoroutinesApi::class)
class AgendaRepository(
    @JvmField val database: Any,
    @JvmField val api: Any,
    @JvmField val clock: Any,
    @JvmField val session: ApiClient.Session
) : SyncService {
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

    /** The current household's occurrences as the screens read them (SyncResult). */
    @JvmField val occurrencesFlow: Any = MappedFlow(primaryFlow as ListFlow<RecordEntity>) { rows -> rows.map { it.toSyncResult() } }

    /** The current household's members. */
    @JvmField val membersFlow: Any = ListFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { h -> db.memberDao.observe(h.id).map { rows -> rows.map { it.toMember() } } } ?: flowOf(emptyList())
    })

    /** The current household's shopping list (ShoppingItemDao's order: open, then done). */
    @JvmField val shoppingFlow: Any = ListFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { db.shoppingItemDao.observe(it.id) } ?: flowOf(emptyList())
    })
    /** The signed-in user, once the backend has said who it is; null while signed out. */
    @JvmField val currentUser = kotlinx.coroutines.flow.MutableStateFlow<CurrentUser?>(null)

    /** The signed-in member's id (a member's id is its user id). */
    val currentMemberId: String? get() = session.userId

    /** Today in the repository's clock. */
    fun today(): LocalDate = LocalDate.now(clock as Clock)

    /** Marks the occurrence done on the backend and in its local row; false when offline, signed out or refused. */
    suspend fun complete(occurrenceId: String): Boolean = setDone(occurrenceId, true)

    /** Marks the occurrence to do again on the backend and in its local row (the undo of [complete]). */
    suspend fun reopen(occurrenceId: String): Boolean = setDone(occurrenceId, false)

    private suspend fun setDone(occurrenceId: String, done: Boolean): Boolean {
        if (session.accessToken == null) return false
        val household = db.householdDao.current() ?: return false
        // A row made here reaches the backend only with its CREATE; until then it has no id there.
        if (db.occurrenceDao.getById(occurrenceId)?.isLocal == true) return false
        val response = try {
            if (done) (api as ApiService).completeOccurrence(household.id, occurrenceId)
            else (api as ApiService).reopenOccurrence(household.id, occurrenceId)
        } catch (e: IOException) {
            return false
        }
        val dto = response.body() ?: return false
        db.occurrenceDao.upsert(dto.toEntity(household.id))
        return true
    }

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
        // The server's rows give way to the fresh ones; rows made here and not sent yet stay.
        db.occurrenceDao.deleteRemote(household.id)
        for (dto in occurrences) db.occurrenceDao.upsert(dto.toEntity(household.id))
        return true
    }

    /** The part that runs sync now (SyncViewModel), handed on by the AppContainer. */
    @JvmField var syncManager: Any? = null

    /** Queues a change made on this device, then sends the outbox. */
    suspend fun sync(householdId: String, type: String, occurrenceId: String?, payload: String): SyncOutcome {
        recordActivity(householdId, type, occurrenceId, payload)
        return push()
    }

    /**
     * Queues a change made on this device under a new idempotency key: [type] "CREATE" of the local
     * occurrence [entityId] with its JSON [payload], or "SHOP_ADD" of the local shopping item with its text.
     */
    suspend fun recordActivity(householdId: String, type: String, entityId: String?, payload: String) {
        db.pendingOperationDao.insert(PendingOperation(0, householdId, type, entityId, payload,
            UUID.randomUUID().toString(), Instant.now(clock as Clock).toString(), 0))
    }

    private val pushLock = Mutex()

    /**
     * Sends the queued operations in the order they were made, one run at a time. A failed one gets
     * one more attempt counted and stops the run, so that later ones never overtake it; a sent one
     * leaves the queue (each is read afresh, as sending an item renames it in the later ones).
     */
    suspend fun push(): SyncOutcome = pushLock.withLock { sendAll() }

    private suspend fun sendAll(): SyncOutcome {
        if (session.accessToken == null) return SyncOutcome.Offline
        while (true) {
            val operation = db.pendingOperationDao.all().firstOrNull() ?: break
            val outcome = try {
                send(operation)
            } catch (e: IOException) {
                SyncOutcome.Offline
            }
            if (outcome != SyncOutcome.Success) {
                db.pendingOperationDao.incrementAttempts(operation.id)
                return outcome
            }
            db.pendingOperationDao.delete(operation.id)
        }
        return SyncOutcome.Success
    }

    /**
     * Creates the task or the shopping item on the backend, or sends a shopping change. A sent item
     * keeps its local row and its later changes under the server's id; a change to an item gone
     * from the backend is done.
     */
    private suspend fun send(operation: PendingOperation): SyncOutcome {
        val h = operation.householdId
        val id = operation.occurrenceId
        val api = api as ApiService
        if (operation.type.startsWith("SHOP_")) {
            val response = when (operation.type) {
                "SHOP_ADD" -> api.addShoppingItem(h, CreateShoppingItemRequest(operation.payload))
                "SHOP_UPDATE" -> ApiClient.json.parseToJsonElement(operation.payload).jsonObject.let { o ->
                    api.updateShoppingItem(h, id, ShoppingUpdateRequest(o["done"]?.jsonPrimitive?.booleanOrNull,
                        o["aisle"]?.jsonPrimitive?.content, (if ("done" in o) 0 else 1) or (if ("aisle" in o) 0 else 2)))
                }
                "SHOP_DELETE" -> api.deleteShoppingItem(h, id)
                else -> api.clearDoneShopping(h)
            }
            if (response.code() == 404 && id != null && operation.type != "SHOP_ADD") db.shoppingItemDao.deleteById(id)
            else if (!response.isSuccessful) return SyncOutcome.Error(errorMessage(response.errorBody()?.string()))
            val item = response.body() as? ShoppingItem
            if (item != null && operation.type == "SHOP_ADD" && id != null) {
                shopLock.withLock {
                    db.shoppingItemDao.rename(id, item.id)
                    db.pendingOperationDao.rename(id, item.id)
                    sentIds[id] = item.id
                }
            }
            return SyncOutcome.Success
        }
        val rule = RecurrenceRule(ApiClient.json.parseToJsonElement(operation.payload).jsonObject)
        val response = api.createTask(operation.householdId, operation.idempotencyKey, rule)
        val created = response.body() ?: return SyncOutcome.Error(errorMessage(response.errorBody()?.string()))
        operation.occurrenceId?.let { db.occurrenceDao.deleteById(it) }
        db.occurrenceDao.upsert(created.toEntity(operation.householdId))
        return SyncOutcome.Success
    }

    /** Sync now and the periodic work: the outbox first, then the households and occurrences. */
    override suspend fun sync(): SyncOutcome {
        val pushed = push()
        if (pushed == SyncOutcome.Offline) return pushed
        val refreshed = refresh()
        return if (pushed == SyncOutcome.Success) refreshed else pushed
    }

    /** The households, and the occurrences from a week ago to four weeks ahead, from the backend. */
    override suspend fun refresh(): SyncOutcome = try {
        val today = LocalDate.now(clock as Clock)
        if (refreshHouseholds() && refreshOccurrences(today.minusDays(7), today.plusDays(28))) SyncOutcome.Success
        else SyncOutcome.Offline
    } catch (e: IOException) {
        SyncOutcome.Offline
    }

    /** Replaces the current household's shopping list with the backend's, unless changes made here wait to be sent. */
    suspend fun refreshShopping(): Boolean = pushLock.withLock { replaceShopping() }

    private suspend fun replaceShopping(): Boolean {
        if (session.accessToken == null) return false
        val household = db.householdDao.current() ?: return false
        if (db.pendingOperationDao.all().any { it.householdId == household.id && it.type.startsWith("SHOP_") }) return false
        val items = (api as ApiService).getShoppingItems(household.id).body() ?: return false
        db.shoppingItemDao.deleteAll(household.id)
        for (item in items) db.shoppingItemDao.insert(item.toEntity())
        return true
    }

    /** Ticks (or unticks) the item here, then queues and sends the change (off the main thread, as are the three below). */
    suspend fun setShoppingDone(item: ShoppingItemEntity, done: Boolean): SyncOutcome =
        changeShopping(item.householdId, item.id, "SHOP_UPDATE", buildJsonObject { put("done", done) }.toString()) { id ->
            val at = if (done) Instant.now(clock as Clock).toString() else null
            db.shoppingItemDao.upsert(item.copy(id = id, done = done, doneById = at?.let { currentMemberId }, doneAt = at))
        }

    /** Moves the item to the aisle here, then queues and sends the change. */
    suspend fun setShoppingAisle(item: ShoppingItemEntity, aisle: String): SyncOutcome =
        changeShopping(item.householdId, item.id, "SHOP_UPDATE", buildJsonObject { put("aisle", aisle) }.toString()) { id ->
            db.shoppingItemDao.upsert(item.copy(id = id, aisle = aisle))
        }

    /** Removes the item here, then queues and sends its deletion. */
    suspend fun deleteShoppingItem(item: ShoppingItemEntity): SyncOutcome =
        changeShopping(item.householdId, item.id, "SHOP_DELETE", "") { db.shoppingItemDao.deleteById(it) }

    /** Removes the current household's ticked items here, then queues and sends the clearing. */
    suspend fun clearDoneShopping(): SyncOutcome {
        val household = db.householdDao.current() ?: return SyncOutcome.NotFound
        return changeShopping(household.id, null, "SHOP_CLEAR", "") { db.shoppingItemDao.clearDone(household.id) }
    }

    private val shopLock = Mutex()
    /** The server's ids of the items made here, by their local id, once their adds are sent. */
    private val sentIds = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Makes the change to the item's row (its id as now stored, which its sent add may have changed)
     * and queues it, both while no add is being renamed; then sends the outbox.
     */
    private suspend fun changeShopping(householdId: String, itemId: String?, type: String, payload: String,
            local: suspend (String) -> Unit): SyncOutcome = withContext(Dispatchers.IO) {
        shopLock.withLock {
            val id = itemId?.let { sentIds[it] ?: it }
            local(id ?: householdId)
            recordActivity(householdId, type, id, payload)
        }
        push()
    }

    /** What the household bought before and has not on its list now (the backend's), or none when offline. */
    suspend fun shoppingSuggestions(): List<ShoppingSuggestion> = withContext(Dispatchers.IO) {
        val household = db.householdDao.current()
        if (session.accessToken == null || household == null) emptyList()
        else try {
            (api as ApiService).getShoppingSuggestions(household.id).body() ?: emptyList()
        } catch (e: IOException) {
            emptyList()
        }
    }

    companion object {
        /** A task made on this device under [id], not sent yet: shared, normal priority, to do, its own task. */
        @JvmStatic fun newRecord(id: String, householdId: String, createdById: String, title: String) = RecordEntity(
            id, householdId, id, title, null, null, null, null, TaskPriority.NORMAL.name, UserType.SHARED.name,
            TaskStatus.TODO.name, null, null, null, null, "", createdById, false, null, false, null, null, 0, true, "[]", "[]", null, null)

        /** The message of the backend's error body ({"error", "message"}), else the body itself. */
        @JvmStatic fun errorMessage(body: String?): String? = body?.let {
            runCatching { ApiClient.json.parseToJsonElement(it).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull() ?: it
        }
    }
}

fun ShoppingItem.toEntity() = ShoppingItemEntity(id, householdId, text, done, doneById, createdAt, doneAt, quantity, aisle)

/** The database row of an occurrence of [householdId] as the backend sends it. */
fun OccurrenceDto.toEntity(householdId: String) = RecordEntity(
    id, householdId, taskId, title, notes, category?.id, category?.name, null, priority, visibility, status, date, dueDate,
    startMinute, durationMinutes, (assigneeIds as List<String>).joinToString(","), createdById, isRecurring, seriesId,
    syncToCalendar, calendarSync, completedAt, version, false,
    ApiClient.json.encodeToString(ListSerializer(ChecklistItem.serializer()), checklist as List<ChecklistItem>),
    ApiClient.json.encodeToString(ListSerializer(Attachment.serializer()), attachments as List<Attachment>),
    lastDone?.at, lastDone?.byId
)
