package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

// What FetchAgendaCoroutine.kt reads back from the backend.

/** An occurrence as its detail shows it: title, date, comment count, checklist, category name and priority. */
data class OccurrenceSummary(val title: String?, val date: LocalDate?, val commentCount: Int, val checklist: List<Any?>, val categoryName: String?, val priority: TaskPriority?)

/** A series' recurrence: from startDate to endDate, every interval days or weeks (freq) on byWeekday, and its assignment. */
data class Schedule(val id: String, val startDate: LocalDate, val endDate: LocalDate?, val interval: Int, val freq: String,
                    val byWeekday: List<String>, val note: String?, val assignment: JsonObject? = null)

/** A series' past occurrences, newest first, and how many each member completed. */
data class History(val entries: List<HistoryEntry>, val counts: List<CountEntry>)
/**
 * done and skipped are separate flags; both may be false.
 */
data class HistoryEntry(val date: LocalDate?, val done: Boolean, val skipped: Boolean, val note: String?)
data class CountEntry(val name: String, val count: Int)

/** The outcomes of an action on the backend. */
object ActionSuccess
/**
 * The message may be null, as for a scope the task can't take.
 */
data class ActionError(val message: String?)
/**
 * The objects are singletons, so callers compare them with ==.
 */
object ActionNotFound
object ActionNetworkError
