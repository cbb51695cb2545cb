package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** How a task repeats (the draft's rule); Frequency is the name TaskFormContent gives the same type. */
enum class RecurrenceType { NONE, DAILY, WEEKLY }

/** The task editor's recurrence: [type] every [interval] days or weeks, on the [weekdays] chosen, until [untilDate]. */
data class RecurrenceConfig(
    val interval: Int = 1,
    val weekdays: Set<DayOfWeek> = emptySet(),
    val type: RecurrenceType = RecurrenceType.NONE,
    val untilDate: LocalDate? = null,
)

/** The backend's recurrence rule of a draft: {freq, interval, byWeekday, until}. */
object RecurrenceFactory {
    @JvmField val WEEKDAY_CODES: Map<DayOfWeek, String> = DayOfWeek.entries.associateWith { it.name.take(2) }

    /** The weekdays of a weekly rule in week order; with none chosen, the start date's weekday. */
    @JvmStatic fun weekdays(config: RecurrenceConfig, start: LocalDate): List<DayOfWeek> =
        config.weekdays.ifEmpty { setOf(start.dayOfWeek) }.sorted()

    /** The rule to send with a new task; none for a one-off task or one without a date. */
    @JvmStatic fun build(rule: RecurrenceConfig, date: LocalDate?, assigneeIds: List<String>, members: List<Member>, personal: Boolean): JsonElement? {
        if (rule.type == RecurrenceType.NONE || date == null) return null
        val fields = linkedMapOf<String, JsonElement>("freq" to JsonPrimitive(rule.type.name), "interval" to JsonPrimitive(rule.interval))
        if (rule.type == RecurrenceType.WEEKLY) fields["byWeekday"] = JsonArray(weekdays(rule, date).map { JsonPrimitive(WEEKDAY_CODES[it]) })
        rule.untilDate?.let { fields["until"] = JsonPrimitive(it.toString()) }
        return JsonObject(fields)
    }
}
