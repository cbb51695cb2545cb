package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** How a task repeats (the draft's rule); Frequency is the name TaskFormContent gives the same type. */
enum class RecurrenceType { NONE, DAILY, WEEKLY }

/** The draft's recurrence, as the editor sets it: every [interval] days or weeks, on [weekdays], until [untilDate]. */
data class RecurrenceConfig(
    @JvmField val type: RecurrenceType = RecurrenceType.NONE,
    @JvmField val interval: Int = 1,
    @JvmField val weekdays: Set<DayOfWeek> = emptySet(),
    @JvmField val untilDate: LocalDate? = null,
)

/** The backend's recurrence rule of a draft: {freq, interval, byWeekday, until}. */
object RecurrenceFactory {
    @JvmField val WEEKDAY_CODES: Map<DayOfWeek, String> = DayOfWeek.entries.associateWith { it.name.take(2) }

    /** The weekly rule's days: the chosen ones, else the start date's. */
    @JvmStatic fun weekdays(config: RecurrenceConfig, start: LocalDate): Iterable<DayOfWeek> =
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
