/*
 * Bundles the operands of one of several suspending jobs and dispatches on a mode number: creating
 * a task locally and queueing its sync, gating an action on an account check, driving a seekable
 * transition to a target, re-emitting a block's value when its reads change, and loading an editor
 * form. Each public constructor fixes the mode and places its arguments in the untyped slots
 * `first` to `fourth`. The matching job casts them back, so a mode paired with the wrong values
 * fails at the cast. Only modes 3 and the default branch use the argument passed to `invoke`.
 */
package unnamed

import app.tandem.foyer.data.local.AgendaDatabase

import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

// Holds the values of one of several suspending jobs; [mode] picks the job that [invoke] runs.
class TaskCreateWorker private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any? = null,
    private val fourth: Any? = null,
    private val message: String? = null
) {
    /**
     * Stores onAllowed as `first`, onDenied as `second`, service as `third` and account as
     * `fourth`, which is the layout that checkAccount reads.
     */
    constructor(
        service: AccountService,
        account: AccountInfo,
        onAllowed: suspend () -> Unit,
        onDenied: (String) -> Unit,
        message: String
    ) : this(1, onAllowed, onDenied, service, account, message)

    /**
     * Stores target as `first`, transition as `second` and state as `third`.
     */
    constructor(state: SeekableState, target: Any?, transition: SeekTransition) : this(2, target, transition, state)

    /**
     * Leaves `first` null, because observeValues reads only `second`.
     */
    constructor(block: () -> Any?) : this(3, null, block)

    /**
     * Mode 0 runs createTask, with `first` the repository and `second` the draft. Any value
     * outside 0 to 3 runs loadOccurrence, with `first` a TaskEditor and `second` an optional
     * LocalDate.
     */
    constructor(first: Any?, second: Any?, mode: Byte) : this(mode.toInt(), first, second)

    /**
     * Modes 0 to 2 ignore the argument. Mode 3 casts it to ValueSink and every other mode casts it
     * to CoroutineScope.
     */
    suspend fun invoke(argument: Any?) {
        when (mode) {
            0 -> createTask()
            1 -> checkAccount()
            2 -> refreshState()
            3 -> observeValues(argument as ValueSink)
            else -> loadOccurrence(argument as CoroutineScope)
        }
    }

    private suspend fun createTask() {
        val repository = first as AgendaRepository
        val draft = second as TaskDraft
        // If there is no current member, the job returns before anything is built or written.
        val member = (repository.database as AgendaDatabase).getHouseholdDao().fetchMember() ?: return
        val householdDao = (repository.database as AgendaDatabase).getHouseholdDao()
        // Takes only the first emission of the members query for the member's household; that list
        // is used when building the recurrence.
        val rows = FlowAwait.first(
            QueryFlows.observe(householdDao.db, arrayOf("members"), DatabaseTask(member.householdId, 14))
        ) as Iterable<MemberRow>
        val members = rows.map { it.toMember() }
        val title = draft.title.trim()
        val notes = draft.notes.trim().ifEmpty { null }
        val rule = draft.recurrence
        val date = draft.date
        val dueDate = draft.dueDate
        val startMinute = draft.startMinute
        val durationMinutes = draft.durationMinutes
        val priority = draft.priority
        val checklist = draft.checklist
        val personal = draft.isPersonal
        // A personal task is assigned only to the current member.
        val assignees = if (personal) {
            listOf(member.id)
        } else {
            draft.assigneeIds
        }

        val payload = PayloadBuilder(2)
        payload.put(JsonPrimitive(title), "title")
        if (notes != null) {
            payload.put(JsonPrimitive(notes), "notes")
        }
        val categoryId = draft.categoryId
        if (categoryId != null) {
            payload.put(JsonPrimitive(categoryId), "categoryId")
        }
        payload.put(JsonPrimitive(priority.name), "priority")
        payload.put(JsonPrimitive(if (personal) "PERSONAL" else "SHARED"), "visibility")
        payload.put(JsonArray(assignees.map { JsonPrimitive(it) }), "assigneeIds")
        // Sends dueDate only when there is no date, so a dated task never carries both fields.
        if (date != null) {
            payload.put(JsonPrimitive(date.toString()), "date")
        }
        if (date == null && dueDate != null) {
            payload.put(JsonPrimitive(dueDate.toString()), "dueDate")
        }
        // The start minute needs a date, and the duration needs both a date and a start minute.
        if (date != null) {
            if (startMinute != null) {
                payload.put(JsonPrimitive(startMinute), "startMinute")
            }
            if (startMinute != null && durationMinutes != null) {
                payload.put(JsonPrimitive(durationMinutes), "durationMinutes")
            }
        }
        // The calendar flag is true only for a shared, dated task whose draft asked for sync.
        PayloadBuilders.putFlag(payload, "syncToCalendar", !personal && date != null && draft.syncToCalendar)
        // A null result leaves the recurrence key out of the payload.
        val recurrence = RecurrenceFactory.build(rule, date, assignees, members, personal)
        if (recurrence != null) {
            payload.put(recurrence, "recurrence")
        }
        // Drops blank lines; if every line is blank the list becomes null and the payload gets no
        // checklist key.
        val checklistItems = checklist.map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { null }
        if (checklistItems != null) {
            payload.put(JsonArray(checklistItems.map { JsonPrimitive(it) }), "checklist")
        }
        val body = payload.build()

        val localId = "local-${UUID.randomUUID()}"
        val occurrenceDao = (repository.database as AgendaDatabase).getOccurrenceDao()
        val record = AgendaRepository.newRecord(localId, member.householdId, member.id, title)
        // The local checklist keeps the same lines as the payload, so item ids follow their
        // positions, e.g. "local-<uuid>-2" for the third line.
        val items = checklistItems.orEmpty().mapIndexed { index, text ->
            ChecklistItem("$localId-$index", text, false, null)
        }
        // Applies the same conditions as the payload to dueDate, startMinute and durationMinutes,
        // so the local row matches the body being sent. isRecurring needs both a rule other than
        // NONE and a date.
        val occurrence = record.copy(
            notes = notes,
            categoryId = draft.categoryId,
            priority = priority.name,
            visibility = if (personal) "PERSONAL" else "SHARED",
            date = date?.toString(),
            dueDate = if (date == null) dueDate?.toString() else null,
            startMinute = if (date != null) startMinute else null,
            durationMinutes = if (date != null && startMinute != null) durationMinutes else null,
            assigneeIds = assignees.joinToString(","),
            isRecurring = rule.type != RecurrenceType.NONE && date != null,
            checklist = ApiClient.json.encodeToString(ListSerializer(ChecklistItem.serializer()), items)
        )
        occurrenceDao.insert(occurrence)
        // The row is inserted before the sync call, so a row already exists under localId when the
        // CREATE is queued.
        repository.sync(member.householdId, "CREATE", localId, body.toString())
    }

    private suspend fun checkAccount() {
        val service = third as AccountService
        val account = fourth as AccountInfo
        // When the check fails, calls onDenied with the message and never runs onAllowed.
        if (!service.check(account.id)) {
            (second as (String) -> Unit)(message as String)
            return
        }
        (first as suspend () -> Unit)()
    }

    // Moves the seekable state to the target and animates the remaining fraction.
    private suspend fun refreshState() {
        val target = first as Any
        val transition = second as SeekTransition
        val state = third as SeekableState
        val current = state.currentState.value
        // When the target differs, resets the seek to fraction 0 and points the transition at the
        // target. It keeps the old state as the settled one before making the target current.
        if (target != current) {
            state.endSeek()
            state.setFraction(0f)
            transition.updateTarget(target)
            transition.setPlayTime(0L)
            state.setSettledState(current)
            state.currentState.value = target
        }
        // Reads lockedTarget while holding the lock; the finally block releases the lock even if
        // the read throws.
        val lock = state.lock
        lock.lock()
        val lockedTarget = try {
            state.lockedTarget
        } finally {
            lock.unlock(null)
        }
        if (target != lockedTarget) {
            // A lastFrameNanos of Long.MIN_VALUE means no frame has been seen yet, so the code
            // waits for a frame; otherwise it waits for the running animation. Either way it
            // settles afterwards.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                frameClock(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitAnimation()
            }
            state.settle()
        }
        // If the target state already equals the target, there is nothing left to animate.
        if (state.targetState.value == target) {
            return
        }
        if (state.fraction.current() < 1f) {
            val animation = state.seekAnimation
            // A new or reset animation is prepared only when none exists or the existing one still
            // has a spec.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity: FloatVector = SeekableState.defaultVelocity
                if (spec != null && animation != null) {
                    velocity = spec.velocityAt(
                        animation.playTimeNanos,
                        animation.value,
                        SeekableState.targetVector,
                        animation.velocity ?: SeekableState.defaultVelocity
                    ) as FloatVector
                } else if (animation != null && animation.playTimeNanos != 0L) {
                    // Without a spec, velocity is the inverse of the duration in seconds, with
                    // MIN_VALUE meaning the total duration. For example, 500_000_000 ns gives 0.5
                    // s and a velocity of 2. A zero or negative duration keeps the default.
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E9f
                    if (!(seconds <= 0f)) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                val next = animation ?: SeekAnimation()
                val value = next.value
                next.spec = null
                next.isComplete = false
                next.start = state.fraction.current()
                value.set(state.fraction.current(), 0)
                next.durationNanos = state.totalDurationNanos
                next.playTimeNanos = 0L
                next.velocity = velocity
                // Remaining time covers only the unplayed fraction. For example, fraction 0.25
                // with a duration of 400_000_000 ns gives 300_000_000 ns.
                next.remainingNanos = Numbers.round((1.0 - state.fraction.current()) * next.durationNanos)
                state.seekAnimation = next
            }
        }
        // Once the animation finishes, settles on the target, resets the fraction to 0 and clears
        // the transition's animations before completing.
        state.runAnimation()
        state.setSettledState(target)
        state.setFraction(0f)
        transition.resetAnimations()
        state.complete()
    }

    // Emits the block's value, and again each time a value it read changes to a different result.
    private suspend fun observeValues(sink: ValueSink): Nothing {
        val block = second as () -> Any?
        val observer = ReadObserver(26, false)
        observer.registration = ApplyObserverHandle()
        // The channel receives change notifications for the values that the block read.
        val changes = ChannelFactory.create(1, 6, null)
        try {
            // readValue runs the block and records its reads against the channel, so a later
            // change to any of them sends a notification.
            var last = observer.readValue(changes, block)
            sink.emit(last)
            while (true) {
                changes.receive()
                val next = observer.readValue(changes, block)
                // An equal result after a notification is not emitted again.
                if (next != last) {
                    sink.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (observer.registration as ObserverHandle?)?.detach(changes)
            val registration = observer.registration as ObserverHandle?
            if (registration == null) {
                Checks.fail("Called dispose on a manager that has been disposed of")
            }
            registration!!.dispose()
            observer.registration = null
            throw e
        }
    }

    private suspend fun loadOccurrence(scope: CoroutineScope) {
        val editor = first as TaskEditor
        val form = editor.form
        val occurrenceId = editor.occurrenceId
        val repository = editor.repository
        var assigneeIds: List<String> = emptyList()
        // When the preferences are null or have no assignee list, assigneeIds stays empty.
        val preferences = FlowAwait.first(repository.settings) as HouseholdPreferences?
        val defaults = preferences?.assigneeIds
        if (defaults != null) {
            assigneeIds = defaults
        }
        val memberId = FlowAwait.first(repository.currentMemberId) as String
        // With no occurrence id, opens a new draft using the date from `second` with calendar sync
        // on, and returns without collecting.
        if (occurrenceId == null) {
            val newDraft = TaskDraft(date = second as LocalDate?, syncToCalendar = true)
            form.value = EditorState(newDraft, defaultAssigneeIds = assigneeIds, memberId = memberId)
            return
        }
        val occurrence = FlowAwait.first(repository.occurrence(occurrenceId)) as Occurrence?
        val state = if (occurrence == null) {
            EditorState(loadFailed = true)
        } else {
            val loaded = TaskDraft(
                occurrence.title,
                occurrence.notes ?: "",
                occurrence.date,
                occurrence.dueDate,
                occurrence.startMinute,
                occurrence.durationMinutes,
                occurrence.assigneeIds as List<String>,
                occurrence.category?.id,
                occurrence.priority,
                occurrence.visibility == Visibility.PERSONAL,
                syncToCalendar = occurrence.syncToCalendar
            )
            // The loaded draft is stored both as the current draft and as `original`, so the two
            // start out equal.
            EditorState(loaded, occurrence, original = loaded, defaultAssigneeIds = assigneeIds, memberId = memberId)
        }
        form.value = state
        if (occurrence != null) {
            // linkedId is used only when `linked` is true. The EditorJob runs in the given scope,
            // alongside the collection below.
            val linkedId = occurrence.linkedId?.takeIf { occurrence.linked }
            if (linkedId != null) {
                scope.launch(block = EditorJob(editor, linkedId, null, 0))
            }
        }
        // Keeps collecting updates of the same occurrence into EditorCollector; the call returns
        // only when that flow completes.
        repository.occurrence(occurrenceId).collect(EditorCollector(editor, 5))
    }
}
