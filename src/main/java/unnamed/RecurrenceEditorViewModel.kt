/*
 * Keeps one editor state flow that the loaders, draft edits and save path all read and replace. At
 * creation, fetchColleagues loads the session, colleagues and any existing occurrence. For a
 * recurring occurrence, fetchRecurrence turns the stored JSON rule and assignment into a
 * RecurrenceConfig and assignee list. Each draft edit refreshes the linked occurrence through a
 * single cancellable job. Saving runs updateScope, then submit, then commitUpdateScope. submit
 * does nothing until the session has loaded.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the editable [TaskDraft] of the recurrence editor together with the colleagues it can be
 * assigned to, loads an existing series' rule and assignment into it, and submits edits.
 */
class RecurrenceEditorViewModel(
        @JvmField val repository: Repository,
        private val occurrenceId: String?,
        private val nowDate: LocalDate
) : ViewModel() {

  /**
   * The same flow is also exposed as the mutable uiState, so writes from outside and the updates
   * made here act on one shared state.
   */
  private val _uiState = MutableStateFlow(EditorState())
  /** The editor's state as Worker and ActionDispatcher read and swap it. */
  @JvmField val uiState: MutableStateFlow<EditorState> = _uiState
  /**
   * Only the latest lookup may write linkedOccurrence, so each refresh cancels the previous job
   * first; otherwise a slower, older lookup could overwrite a newer result.
   */
  private var linkedOccurrenceJob: Job? = null

  init {
    // The session stays null until this load finishes, so any submit before then returns without
    // doing anything.
    viewModelScope.launch { fetchColleagues(nowDate) }
  }

  /** Deletes the occurrence being edited with [scope] (AgendaRepository.delete); [onDeleted] hears whether it went. */
  fun delete(scope: EditScope = EditScope.THIS, onDeleted: (Boolean) -> Unit) {
    // The confirmation is hidden at once, before the asynchronous delete runs.
    _uiState.update { it.copy(showDeleteConfirmation = false) }
    // When occurrenceId is null, the callback receives false without the repository being called;
    // otherwise it receives true only when delete returns ActionSuccess.
    viewModelScope.launch { onDeleted(occurrenceId != null && repository.agenda.delete(occurrenceId, scope) == ActionSuccess) }
  }

  /** Applies [transform] to the draft; a recurring draft without a date starts today. */
  fun updateDraft(transform: (TaskDraft) -> TaskDraft) {
    _uiState.update { current ->
      var draft = transform(current.draft)
      // Example: if a transform sets a WEEKLY rule on a draft with no date, the date becomes
      // nowDate. Every edit also clears saveError.
      if (draft.recurrence.type != RecurrenceType.NONE && draft.date == null) {
        draft = draft.copy(date = nowDate)
      }
      current.copy(draft = draft, saveError = null)
    }
    // This runs after the update because seriesFor reads the new draft's date and rule.
    refreshLinkedOccurrence()
  }

  /** Runs [block] for the current session; does nothing while there is none. */
  fun submit(block: suspend (Session) -> Unit) {
    // With no session, this returns before setting saving, so no spinner is left stuck on.
    val session = _uiState.value.session ?: return
    _uiState.update { it.copy(saving = true, saveError = null) }
    // The block runs asynchronously, and saving stays true until the block clears it, as
    // commitUpdateScope does on every path that reaches an update.
    viewModelScope.launch { block(session) }
  }

  suspend fun fetchRecurrence(seriesId: String) {
    // The refresh is launched without waiting for it, so the read below uses whatever is stored at
    // that moment.
    viewModelScope.launch { repository.refreshSeries(seriesId) }
    val recurrenceDetail =
        withContext(repository.ioContext) { repository.getRecurrence(seriesId) }
    // A missing rule marks loadFailed and leaves the draft untouched.
    if (recurrenceDetail == null) {
      _uiState.update { it.copy(loadFailed = true) }
      return
    }
    _uiState.update { current ->
      val rule = recurrenceDetail.rule
      val freq = rule["freq"]?.jsonPrimitive?.content
      // A missing interval counts as 1.
      val interval = rule["interval"]?.jsonPrimitive?.int ?: 1
      val baseRecurrence = RecurrenceConfig(interval = interval)
      val typedRecurrence =
          when (freq) {
            "WEEKLY" -> {
              // Weekday names not found in RecurrenceJson.WEEKDAYS are dropped.
              val days =
                  rule["byWeekday"]
                      ?.jsonArray
                      ?.mapNotNull { RecurrenceJson.WEEKDAYS[it.jsonPrimitive.content] }
                      ?.toSet() ?: emptySet()
              // Example: interval 2 gives BIWEEKLY, while interval 3 gives CUSTOM.
              val type =
                  when (interval) {
                    1 -> RecurrenceType.WEEKLY
                    2 -> RecurrenceType.BIWEEKLY
                    else -> RecurrenceType.CUSTOM
                  }
              baseRecurrence.copy(type = type, unit = RecurrenceUnit.WEEK, weekdays = days)
            }
            "AFTER" -> {
              // Any unit other than DAY or WEEK, including a missing one, becomes MONTH.
              val unit =
                  when (rule["unit"]?.jsonPrimitive?.content) {
                    "DAY" -> RecurrenceUnit.DAY
                    "WEEK" -> RecurrenceUnit.WEEK
                    else -> RecurrenceUnit.MONTH
                  }
              baseRecurrence.copy(type = RecurrenceType.AFTER, unit = unit)
            }
            "DAILY" -> {
              val weekdaysOnly = rule["weekdaysOnly"]
              val type =
                  if (weekdaysOnly != null && weekdaysOnly.jsonPrimitive.boolean) {
                    RecurrenceType.WEEKDAYS
                  } else if (interval == 1) {
                    RecurrenceType.DAILY
                  } else {
                    RecurrenceType.CUSTOM
                  }
              baseRecurrence.copy(type = type, unit = RecurrenceUnit.DAY)
            }
            "MONTHLY" -> {
              // Only a byMonthDay of -1 marks the last day of the month.
              val lastDayOfMonth = rule["byMonthDay"]?.jsonPrimitive?.int == -1
              val type =
                  when (interval) {
                    1 -> RecurrenceType.MONTHLY
                    3 -> RecurrenceType.QUARTERLY
                    else -> RecurrenceType.CUSTOM
                  }
              baseRecurrence.copy(
                  type = type, unit = RecurrenceUnit.MONTH, lastDayOfMonth = lastDayOfMonth)
            }
            else -> {
              // This branch handles YEARLY and also any unknown or missing freq.
              val type = if (interval == 1) RecurrenceType.YEARLY else RecurrenceType.CUSTOM
              baseRecurrence.copy(type = type, unit = RecurrenceUnit.YEAR)
            }
          }
      // endsOn takes precedence over maxInstances. When maxInstances is absent, maxOccurrences
      // still defaults to 10.
      val parsedEnd = if (recurrenceDetail.endsOn != null) RecurrenceEnd.UNTIL
                      else if (recurrenceDetail.maxInstances != null) RecurrenceEnd.COUNT
                      else RecurrenceEnd.NEVER
      val parsedRecurrence = typedRecurrence.copy(
          endMode = parsedEnd,
          untilDate = recurrenceDetail.endsOn,
          maxOccurrences = recurrenceDetail.maxInstances ?: 10,
          weeklyFrequency = recurrenceDetail.frequencyBasis == "PER_WEEK"
      )
      // Assignees are described against the colleagues already in state; fetchColleagues loads
      // them before calling this.
      val colleagueIds = current.colleagues.map { it.id }
      val assignment = recurrenceDetail.assignment
      // TOGETHER and FIXED replace the draft's assignees with these ids, and ALTERNATE stores them
      // as the rotation instead.
      val fixedIds = assignment["memberIds"]?.let { RecurrenceJson.memberIds(it) } ?: emptyList()
      // The second value replaces the draft's assignees; null keeps the current ones.
      val modeResolved: Pair<RecurrenceConfig, List<String>?> =
          when (assignment["mode"]?.jsonPrimitive?.content) {
            "TOGETHER", "FIXED" -> parsedRecurrence to fixedIds
            "ALTERNATE" ->
                parsedRecurrence.copy(
                    assignmentMode = AssignmentMode.ALTERNATE, rotation = fixedIds) to null
            "WEEKDAY" -> {
              // A day whose sequence has more than one entry is shown as "alternate".
              val byWeekday =
                  assignment["days"]?.jsonArray?.associate { element ->
                    val day = element.jsonObject
                    val sequence = day["sequence"]?.jsonArray ?: emptyList()
                    // Weekdays are zero-based from Monday, so 0 maps to DayOfWeek.of(1), which is
                    // MONDAY. A missing weekday key makes getValue throw, and a value outside 0..6
                    // makes DayOfWeek.of throw.
                    val weekday = DayOfWeek.of(day.getValue("weekday").jsonPrimitive.int + 1)
                    val assignee =
                        if (sequence.size > 1) {
                          "alternate"
                        } else {
                          val ids =
                              sequence.firstOrNull()?.let { RecurrenceJson.memberIds(it) }
                                  ?: emptyList()
                          RecurrenceJson.describeAssignee(colleagueIds, ids)
                        }
                    weekday to assignee
                  } ?: emptyMap()
              parsedRecurrence.copy(
                  assignmentMode = AssignmentMode.WEEKDAY, weekdayAssignees = byWeekday) to null
            }
            "SEQUENCE" -> {
              val sequence =
                  assignment["sequence"]?.jsonArray?.map {
                    // Each entry of the sequence becomes one described assignee, in stored order.
                    RecurrenceJson.describeAssignee(colleagueIds, RecurrenceJson.memberIds(it))
                  } ?: emptyList()
              parsedRecurrence.copy(
                  assignmentMode = AssignmentMode.SEQUENCE, sequence = sequence) to null
            }
            else -> parsedRecurrence to emptyList()
          }
      // An unknown or missing mode yields an empty list, which clears the assignees; a null second
      // value keeps them.
      val updated = current.copy(
          draft = current.draft.copy(
              recurrence = modeResolved.first,
              assigneeIds = modeResolved.second ?: current.draft.assigneeIds
          ),
          loadedRecurrence = recurrenceDetail,
          loadFailed = false
      )
      // The rule as loaded is recorded as a string; commitUpdateScope sends a rule only when the
      // edited one no longer matches it.
      updated.copy(originalSeries = updated.seriesFor(recurrenceDetail.startDate)?.toString())
    }
    refreshLinkedOccurrence()
  }

  /** Commit confirmed from the scope dialog. */
  fun updateScope(choice: EditScope) {
    val state = _uiState.value
    // A new task always takes the draft's series. An edit takes it only for a recurring draft
    // saved beyond THIS; otherwise it takes null, so no rule is sent.
    val series =
        if (!state.isEditing) {
          state.seriesFor(state.draft.date)
        } else if (choice != EditScope.THIS && state.isRecurring) {
          state.seriesFor(state.draft.date)
        } else {
          null
        }
    // The state is captured here, so the commit uses the draft as it was at confirmation.
    submit { initial -> commitUpdateScope(initial, state, choice, series) }
  }

  fun refreshLinkedOccurrence() {
    linkedOccurrenceJob?.cancel()
    val state = _uiState.value
    val date = state.draft.date
    val target = state.seriesFor(date)
    // Without a date or a series, the linked occurrence is cleared and no lookup is started.
    if (date == null || target == null) {
      _uiState.update { it.copy(linkedOccurrence = null) }
      return
    }
    linkedOccurrenceJob =
        viewModelScope.launch {
          val occurrence = repository.loadScopedOccurrence(date, target)
          _uiState.update { it.copy(linkedOccurrence = occurrence) }
        }
  }

  /** Loads the session, the members and, for an edit, the occurrence. */
  private suspend fun fetchColleagues(date: LocalDate) {
    val session = repository.session()
    // With no session, the colleague list is empty.
    val colleagues = session?.let { repository.members(it.householdId) }.orEmpty()
    val occurrence = occurrenceId?.let { repository.occurrence(it) }
    // An occurrence id that no longer resolves is reported as NOT_FOUND; the draft keeps its
    // default and no history is loaded.
    if (occurrenceId != null && occurrence == null) {
      _uiState.update { it.copy(session = session, colleagues = colleagues, saveError = SyncErrorType.NOT_FOUND) }
      return
    }
    val draft = occurrence?.let { draftOf(it) }
    _uiState.update {
      // For an edit, original starts as a copy of the loaded draft.
      if (draft == null) it.copy(session = session, colleagues = colleagues)
      else it.copy(session = session, colleagues = colleagues, occurrence = occurrence, draft = draft, original = draft)
    }
    // Only occurrences that have a seriesId continue past here; history loads for recurring and
    // non-recurring series alike.
    val seriesId = occurrence?.seriesId ?: return
    if (occurrence.isRecurring) {
      // This call is awaited, so the update below copies the parsed rule and assignees into
      // original.
      fetchRecurrence(seriesId)
      // The loaded rule is part of what was loaded, not a change.
      _uiState.update { it.copy(original = it.original?.copy(recurrence = it.draft.recurrence, assigneeIds = it.draft.assigneeIds)) }
    }
    repository.history(seriesId)?.let { history -> _uiState.update { it.copy(history = history) } }
  }

  /** Applies a draft transform handed over as a one-argument function. */
  fun onDateSelected(transform: SuspendSink) = updateDraft { transform.invoke(it) as TaskDraft }

  /**
   * Saving with a mode is the same as confirming that scope in the dialog.
   */
  fun saveWithMode(mode: EditScope) = updateScope(mode)

  /** Runs a checklist action of ActionDispatcher in the view model's scope. */
  fun handleAction(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

  /** Worker case 0's event 23 (the calendar link is not active): the editor has no calendar link to show it on. */
  fun handle(event: TaskEvent) = Unit

  /** Shows the stored occurrence again after a checklist change. */
  suspend fun reloadItem(id: String) {
    // An id that no longer resolves leaves the state unchanged.
    repository.occurrence(id)?.let { o -> _uiState.update { it.copy(occurrence = o) } }
  }

  /**
   * Saves [state]'s draft: a new task through TaskCreateWorker mode 0 (stored at once, sent by
   * sync), an edit through AgendaSyncCoroutine's update with [choice] as its scope; the editor
   * closes on success or when the task is gone.
   */
  suspend fun commitUpdateScope(session: Session?, state: EditorState, choice: EditScope, series: Any?) {
    val occurrence = state.occurrence
    if (occurrence == null) {
      // A new task is created, and the editor then closes without checking any result.
      TaskCreateWorker(repository.agenda, state.draft, 0.toByte()).invoke(null)
      _uiState.update { it.copy(saving = false, closeRequested = true) }
      return
    }
    // A rule is sent only when series is a JsonObject whose text differs from the loaded
    // originalSeries; otherwise null is passed.
    val recurrence = (series as? kotlinx.serialization.json.JsonObject)?.takeIf { it.toString() != state.originalSeries }
    val outcome = AgendaSyncCoroutine(repository.agenda, occurrence, state.draft, recurrence, choice).invoke(null)
    val error = when (outcome) {
      // NotFound counts as success, so the editor closes when the task is already gone.
      SyncOutcome.Success, SyncOutcome.NotFound -> null
      SyncOutcome.Conflict -> SyncErrorType.CONFLICT
      SyncOutcome.Offline -> SyncErrorType.OFFLINE_EDIT
      else -> SyncErrorType.GENERIC
    }
    if (error == null) {
      _uiState.update { it.copy(saving = false, closeRequested = true) }
      return
    }
    _uiState.update { it.copy(saving = false, saveError = error) }
    // On a conflict, the stored data is refreshed and the draft is rebuilt from the fresh
    // occurrence, keeping the user's rule. The CONFLICT error stays shown, and if the occurrence
    // has vanished the method stops there.
    if (error == SyncErrorType.CONFLICT) {
      repository.agenda.refresh()
      val fresh = repository.occurrence(occurrence.id) ?: return
      val draft = draftOf(fresh).copy(recurrence = state.draft.recurrence)
      _uiState.update { it.copy(occurrence = fresh, draft = draft, original = draft) }
    }
  }

  /**
   * Null notes become an empty string, and a PERSONAL visibility sets the personal flag. The
   * element casts throw ClassCastException if the lists hold other types.
   */
  private fun draftOf(o: Occurrence) = TaskDraft(o.title, o.notes ?: "", o.date, o.dueDate, o.startMinute, o.durationMinutes,
      o.assigneeIds.map { it as String }, o.category?.id, o.priority, o.visibility == Visibility.PERSONAL, syncToCalendar = o.syncToCalendar,
      checklist = o.checklist.map { (it as ChecklistItem).text })
}
