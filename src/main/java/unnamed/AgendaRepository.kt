package unnamed

import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    /**
     * Every DAO access goes through this cast. householdsFlow uses it during construction, so a
     * database of another type fails at once.
     */
    private val db get() = database as AgendaDatabase

    /** The households on this device. */
    @JvmField val householdsFlow: Any = ListFlow(db.householdDao.observeAll())

    /** The current household's occurrences. */
    @JvmField val occurrenceRowsFlow: Any = ListFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { db.occurrenceDao.observeByHousehold(it.id) } ?: flowOf(emptyList())
    })

    /** The current household's members' names, by member id. */
    @JvmField val memberNamesFlow: Any = MappedFlow((householdsFlow as ListFlow<HouseholdEntity>).flatMapLatest { households ->
        households.firstOrNull()?.let { db.memberDao.observe(it.id) } ?: flowOf(emptyList())
    }) { members -> members.associate { it.id to it.displayName } }

    /** The current household's occurrences as the screens read them (Occurrence). */
    @JvmField val occurrencesFlow: Any = MappedFlow(occurrenceRowsFlow as ListFlow<OccurrenceEntity>) { rows -> rows.map { it.toOccurrence() } }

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

    /** The occurrence's local row. */
    suspend fun row(occurrenceId: String): OccurrenceEntity? = db.occurrenceDao.getById(occurrenceId)

    /**
     * Sets the local row's status at once and queues the change in the outbox (COMPLETE / REOPEN),
     * then sends the outbox; offline, it waits there for sync. False when signed out, unknown, or
     * refused by the backend (the row then goes back).
     */
    private suspend fun setDone(occurrenceId: String, done: Boolean): Boolean {
        if (session.accessToken == null) return false
        val household = db.householdDao.current() ?: return false
        val row = db.occurrenceDao.getById(occurrenceId) ?: return false
        // The row changes before anything is sent, so the screen updates at once, even offline.
        db.occurrenceDao.upsert(row.done(done, Instant.now(clock as Clock).toString()))
        // A done or reopen carries no payload, only the occurrence id.
        queueOperation(household.id, if (done) COMPLETE else REOPEN, occurrenceId, "")
        // push's outcome is not used here; re-reading the row below gives the result.
        push()
        // A local row sent meanwhile has its server row's id now; a refused change has put the status back.
        return db.occurrenceDao.getById(occurrenceId)?.let { (it.status == TaskStatus.DONE.name) == done } ?: true
    }

    /** The current household's id, when signed in. */
    private suspend fun householdId(): String? = if (session.accessToken == null) null else db.householdDao.current()?.id

    /** A call on the current household: its response, or null when signed out or offline. */
    private suspend fun <T> call(block: suspend ApiService.(String) -> ApiResponse<T>): ApiResponse<T>? {
        // Signed out and no current household both give null, which outcome() reports as
        // ActionNetworkError, the same as offline.
        val household = householdId() ?: return null
        return try {
            (api as ApiService).block(household)
        } catch (e: IOException) {
            null
        }
    }

    /** What an action's answer means: ActionSuccess, ActionNotFound, ActionError (the backend's message) or ActionNetworkError. */
    private fun outcome(response: ApiResponse<*>?): Any = when {
        response == null -> ActionNetworkError
        response.isSuccessful -> ActionSuccess
        // Checked after isSuccessful, so only a failed answer can be ActionNotFound.
        response.code() == 404 -> ActionNotFound
        else -> ActionError(errorMessage(response.errorBody()?.string()))
    }

    /**
     * Deletes the occurrence on the backend with [scope] (a recurring task's occurrence only may take
     * FOLLOWING or ALL), then its local rows: this one, this one and its task's later ones, or all of
     * its task's. A row not sent yet goes with its queued operations. Returns an [outcome].
     */
    suspend fun delete(occurrenceId: String, scope: EditScope): Any {
        val row = db.occurrenceDao.getById(occurrenceId) ?: return ActionNotFound
        // A one-off task takes only THIS; any other scope fails without a backend call.
        if (scope !in scopes(row.isRecurring)) return ActionError(null)
        if (row.isLocal) {
            // Not sent yet: its whole task goes, which "this" alone may not do to a series.
            if (row.isRecurring && scope == EditScope.THIS) return ActionError(null)
            // The queued operations go first, so no later push sends a CREATE or a done for the
            // removed row.
            db.pendingOperationDao.deleteFor(occurrenceId)
            db.occurrenceDao.deleteById(occurrenceId)
            return ActionSuccess
        }
        // Under the refresh's lock, so that a refresh fetched before the delete can't bring the rows back.
        return rowsLock.withLock {
            val result = outcome(call { deleteOccurrence(it, occurrenceId, scope.queryValue) })
            if (result == ActionSuccess) when (scope) {
                EditScope.THIS -> db.occurrenceDao.deleteById(occurrenceId)
                // FOLLOWING passes the row's date so that its task's later rows go too; ALL passes
                // null for all of them.
                EditScope.FOLLOWING -> db.occurrenceDao.deleteTaskRows(row.taskId, row.date)
                EditScope.ALL -> db.occurrenceDao.deleteTaskRows(row.taskId, null)
            }
            result
        }
    }

    /** Brings the deleted occurrence back on the backend (its latest delete), then loads the days again. */
    suspend fun restore(occurrenceId: String): Any {
        val result = outcome(call { restoreOccurrence(it, occurrenceId) })
        // The refresh's own outcome is dropped; the caller gets only the restore's.
        if (result == ActionSuccess) refresh()
        return result
    }

    /** The occurrence's comments, oldest first; null when offline or refused. */
    suspend fun comments(occurrenceId: String): List<AccountInfo>? = call { getComments(it, occurrenceId) }?.body()

    /** Adds a comment (WidgetSuspendLambda case 8): true, or null when it was not added. */
    suspend fun addComment(occurrenceId: String, text: String): Boolean? {
        val household = householdId() ?: return null
        return try {
            suspendCoroutineUninterceptedOrReturn<Any?> { WidgetSuspendLambda(null, this, occurrenceId, text, null, 8.toByte()).invoke(household, it) } as Boolean?
        } catch (e: IOException) {
            null
        }
    }

    /** Deletes a comment; another member's is refused (ActionError with the backend's message). */
    suspend fun deleteComment(commentId: String): Any = outcome(call { deleteComment(it, commentId) })

    /** Adds a checklist item, unchecked; the answer updates the stored occurrence. */
    suspend fun addChecklistItem(occurrenceId: String, text: String): Boolean = store(call { addChecklistItem(it, occurrenceId, AddChecklistItemRequest(text)) })

    /** Checks or unchecks a checklist item. */
    suspend fun setChecklistItemDone(occurrenceId: String, itemId: String, done: Boolean): Boolean =
        store(call { updateChecklistItem(it, occurrenceId, itemId, ChecklistItemUpdate(null, done)) })

    suspend fun deleteChecklistItem(occurrenceId: String, itemId: String): Boolean = store(call { deleteChecklistItem(it, occurrenceId, itemId) })

    /** Stores the occurrence the backend answered with; false when there is none. */
    private suspend fun store(response: ApiResponse<OccurrenceDto>?): Boolean {
        val dto = response?.body() ?: return false
        // The household is read after the answer; a sign-out meanwhile drops the answer and gives
        // false.
        db.occurrenceDao.upsert(dto.toEntity(householdId() ?: return false))
        return true
    }

    /** Replaces the households and their members with the backend's; false when signed out or offline. */
    suspend fun refreshHouseholds(): Boolean {
        if (session.accessToken == null) return false
        // An IOException from here reaches the caller; refresh() turns it into Offline.
        val response = (api as ApiService).getHouseholds()
        val households = response.body() ?: return false
        for (household in households) {
            db.householdDao.upsert(HouseholdEntity(household.id, household.name, session.userId))
            // i is the member's position in the backend's list. m.id fills both the member and the
            // user id.
            db.memberDao.upsertAll(household.members.mapIndexed { i, m -> MemberRow(i, m.id, household.id, m.id, m.displayName, "") })
        }
        return true
    }

    /** Fetches the current household's occurrences from [from] to [to] into the database. */
    suspend fun refreshOccurrences(from: LocalDate, to: LocalDate): Boolean = rowsLock.withLock {
        if (session.accessToken == null) return@withLock false
        val household = db.householdDao.current() ?: return@withLock false
        val response = (api as ApiService).occurrences(household.id, "range", from.toString(), to.toString(), 500)
        val occurrences = response.body() ?: return@withLock false
        // The server's rows give way to the fresh ones; rows made here and not sent yet stay.
        db.occurrenceDao.deleteRemote(household.id)
        for (dto in occurrences) db.occurrenceDao.upsert(dto.toEntity(household.id))
        // A done or reopen still queued stays shown until it is sent.
        for (op in db.pendingOperationDao.all()) if (op.type == COMPLETE || op.type == REOPEN) {
            // The `!!` relies on COMPLETE and REOPEN always being queued with an occurrence id, as
            // setDone does. The queued time stands in as the completion time.
            db.occurrenceDao.getById(op.occurrenceId!!)?.let { db.occurrenceDao.upsert(it.done(op.type == COMPLETE, op.createdAt)) }
        }
        true
    }

    /** The part that runs sync now (SyncViewModel), handed on by the AppContainer. */
    @JvmField var syncViewModel: Any? = null

    /** Queues a change made on this device, then sends the outbox. */
    suspend fun sync(householdId: String, type: String, occurrenceId: String?, payload: String): SyncOutcome {
        queueOperation(householdId, type, occurrenceId, payload)
        return push()
    }

    /**
     * Queues a change made on this device under a new idempotency key: [type] "CREATE" of the local
     * occurrence [entityId] with its JSON [payload], "SHOP_ADD" of the local shopping item with its text,
     * or COMPLETE / REOPEN of the occurrence [entityId].
     */
    suspend fun queueOperation(householdId: String, type: String, entityId: String?, payload: String) {
        // The idempotency key is stored with the operation, so every retry of a create sends the
        // same key.
        db.pendingOperationDao.insert(PendingOperation(0, householdId, type, entityId, payload,
            UUID.randomUUID().toString(), Instant.now(clock as Clock).toString(), 0))
    }

    /**
     * pushLock runs one outbox run (or shopping replace) at a time; rowsLock keeps an occurrence
     * refresh apart from a delete.
     */
    private val pushLock = Mutex()
    private val rowsLock = Mutex()

    /**
     * Sends the queued operations in the order they were made, one run at a time. A failed one gets
     * one more attempt counted and stops the run, so that later ones never overtake it; a sent one
     * leaves the queue (each is read afresh, as sending an item renames it in the later ones), and so
     * does a done or reopen that the backend refuses (its row goes back; the run goes on and ends
     * with the refusal).
     */
    suspend fun push(): SyncOutcome = pushLock.withLock { sendAll() }

    private suspend fun sendAll(): SyncOutcome {
        // Signed out counts as Offline, so the periodic work tries again.
        if (session.accessToken == null) return SyncOutcome.Offline
        var refusal: SyncOutcome = SyncOutcome.Success
        while (true) {
            // The head is read again on each pass, because a sent add or create retargets the
            // operations behind it.
            val operation = db.pendingOperationDao.all().firstOrNull() ?: return refusal
            val outcome = try {
                send(operation)
            } catch (e: IOException) {
                SyncOutcome.Offline
            }
            // The run goes on after a refusal; only the last refusal's message is returned.
            if (outcome is Refused) refusal = SyncOutcome.Error(outcome.message)
            else if (outcome != SyncOutcome.Success) {
                // The failed operation stays at the head, so every later one waits for it.
                // Attempts are only counted here.
                db.pendingOperationDao.incrementAttempts(operation.id)
                return outcome
            }
            // Reached for both Success and Refused.
            db.pendingOperationDao.delete(operation.id)
        }
    }

    /**
     * Never leaves push: sendAll turns it into an Error.
     */
    private class Refused(val message: String?) : SyncOutcome()

    /**
     * Sends one operation: the done or reopen of an occurrence; the creation of a task or a shopping
     * item, or a shopping change. A sent item keeps its local row and its later changes under the
     * server's id; a change to an item gone from the backend is done.
     */
    private suspend fun send(operation: PendingOperation): SyncOutcome {
        val h = operation.householdId
        val id = operation.occurrenceId
        val api = api as ApiService
        if (operation.type == COMPLETE || operation.type == REOPEN) {
            val occurrenceId = id!!
            val done = operation.type == COMPLETE
            val response = if (done) api.completeOccurrence(h, occurrenceId) else api.reopenOccurrence(h, occurrenceId)
            response.body()?.let {
                db.occurrenceDao.upsert(it.toEntity(h))
                return SyncOutcome.Success
            }
            val message = errorMessage(response.errorBody()?.string())
            // Only a 4xx is final. A 409 flips the row back and drops the operation; a 503 leaves
            // it queued for the next run.
            if (response.code() !in 400..499) return SyncOutcome.Error(message)
            db.occurrenceDao.getById(occurrenceId)?.let { db.occurrenceDao.upsert(it.done(!done, null)) }
            return Refused(message)
        }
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
            // A 404 on an update or delete counts as done: the local row goes and so does the
            // operation. An add, and a clearing with no id, get an Error instead.
            if (response.code() == 404 && id != null && operation.type != "SHOP_ADD") db.shoppingItemDao.deleteById(id)
            else if (!response.isSuccessful) return SyncOutcome.Error(errorMessage(response.errorBody()?.string()))
            val item = response.body() as? ShoppingItem
            if (item != null && operation.type == "SHOP_ADD" && id != null) {
                // Rename, retarget and sentIds change together under shopLock, so changeShopping
                // never queues a change under the stale local id in between.
                shopLock.withLock {
                    db.shoppingItemDao.rename(id, item.id)
                    db.pendingOperationDao.retarget(id, item.id)
                    sentIds[id] = item.id
                }
            }
            return SyncOutcome.Success
        }
        /**
         * Every type not handled above is taken as a CREATE whose payload is the recurrence rule's
         * JSON.
         */
        val rule = RecurrenceRule(ApiClient.json.parseToJsonElement(operation.payload).jsonObject)
        val response = api.createTask(operation.householdId, operation.idempotencyKey, rule)
        /**
         * A create without a body stays at the head as an Error, and the operations behind it
         * wait.
         */
        val created = response.body() ?: return SyncOutcome.Error(errorMessage(response.errorBody()?.string()))
        operation.occurrenceId?.let {
            // The local row is removed and its queued changes are moved to the server's id before
            // the server's row is stored.
            db.occurrenceDao.deleteById(it)
            db.pendingOperationDao.retarget(it, created.id)
        }
        db.occurrenceDao.upsert(created.toEntity(operation.householdId))
        return SyncOutcome.Success
    }

    /** Sync now and the periodic work: the outbox first, then the households and occurrences. */
    override suspend fun sync(): SyncOutcome {
        val pushed = push()
        if (pushed == SyncOutcome.Offline) return pushed
        val refreshed = refresh()
        // A push Error still lets the refresh run, but the push's outcome is returned, not the
        // refresh's.
        return if (pushed == SyncOutcome.Success) refreshed else pushed
    }

    /** The households, and the occurrences from a week ago to four weeks ahead, from the backend. */
    override suspend fun refresh(): SyncOutcome = try {
        val today = LocalDate.now(clock as Clock)
        // With && a failed household refresh skips the occurrences. Today minus 7 to plus 28 spans
        // 35 days. Signed out also reports Offline.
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
        // Any queued shopping change blocks the replace, so edits made here are not overwritten
        // before they are sent.
        if (db.pendingOperationDao.all().any { it.householdId == household.id && it.type.startsWith("SHOP_") }) return false
        val items = (api as ApiService).getShoppingItems(household.id).body() ?: return false
        // Delete then insert, so items gone from the backend leave the list.
        db.shoppingItemDao.deleteAll(household.id)
        for (item in items) db.shoppingItemDao.insert(item.toEntity())
        return true
    }

    /** Ticks (or unticks) the item here, then queues and sends the change (off the main thread, as are the three below). */
    suspend fun setShoppingDone(item: ShoppingItemEntity, done: Boolean): SyncOutcome =
        changeShopping(item.householdId, item.id, "SHOP_UPDATE", buildJsonObject { put("done", done) }.toString()) { id ->
            val at = if (done) Instant.now(clock as Clock).toString() else null
            // Unticking clears both who ticked the item and when.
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
        // Without a household nothing is changed or queued.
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
            // Once the item's add is sent, the change targets the server's id.
            val id = itemId?.let { sentIds[it] ?: it }
            // A clearing has no item, so the household id is passed; clearDone does not read it.
            local(id ?: householdId)
            queueOperation(householdId, type, id, payload)
        }
        // push runs after shopLock is released: sending an add takes shopLock itself, and a Mutex
        // is not reentrant.
        push()
    }

    /** What the household bought before and has not on its list now (the backend's), or none when offline. */
    suspend fun shoppingSuggestions(): List<ShoppingSuggestion> = withContext(Dispatchers.IO) {
        val household = db.householdDao.current()
        // Signed out, no household and offline all give an empty list.
        if (session.accessToken == null || household == null) emptyList()
        else try {
            (api as ApiService).getShoppingSuggestions(household.id).body() ?: emptyList()
        } catch (e: IOException) {
            emptyList()
        }
    }

    companion object {
        const val COMPLETE = "COMPLETE"
        const val REOPEN = "REOPEN"

        /** The scopes that a delete (or an edit) can take: a recurring task's three, else this one only. */
        @JvmStatic fun scopes(recurring: Boolean): List<EditScope> = if (recurring) EditScope.entries else listOf(EditScope.THIS)

        /** A task made on this device under [id], not sent yet: shared, normal priority, to do, its own task. */
        @JvmStatic fun newRecord(id: String, householdId: String, createdById: String, title: String) = OccurrenceEntity(
            id, householdId, id, title, null, null, null, null, TaskPriority.NORMAL.name, Visibility.SHARED.name,
            TaskStatus.TODO.name, null, null, null, null, "", createdById, false, null, false, null, null, 0, true, "[]", "[]", null, null)

        /** The message of the backend's error body ({"error", "message"}), else the body itself. */
        @JvmStatic fun errorMessage(body: String?): String? = body?.let {
            // {"error":"x","message":"Not allowed"} gives "Not allowed". A body that is not a JSON
            // object, such as "Bad Gateway", or an object without "message", is returned whole.
            runCatching { ApiClient.json.parseToJsonElement(it).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull() ?: it
        }
    }
}

/** The row marked done (at [at]) or to do. */
fun OccurrenceEntity.done(done: Boolean, at: String?) =
    copy(status = if (done) TaskStatus.DONE.name else TaskStatus.TODO.name, completedAt = if (done) at else null)

fun ShoppingItem.toEntity() = ShoppingItemEntity(id, householdId, text, done, doneById, createdAt, doneAt, quantity, aisle)

/** The database row of an occurrence of [householdId] as the backend sends it. */
fun OccurrenceDto.toEntity(householdId: String) = OccurrenceEntity(
    id, householdId, taskId, title, notes, category?.id, category?.name, null, priority, visibility, status, date, dueDate,
    startMinute, durationMinutes, assigneeIds.joinToString(","), createdById, isRecurring, seriesId,
    syncToCalendar, calendarSync, completedAt, version, false,
    ApiClient.json.encodeToString(ListSerializer(ChecklistItem.serializer()), checklist as List<ChecklistItem>),
    ApiClient.json.encodeToString(ListSerializer(Attachment.serializer()), attachments as List<Attachment>),
    lastDone?.at, lastDone?.byId
)
