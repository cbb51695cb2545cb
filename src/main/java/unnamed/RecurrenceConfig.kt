package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** How a task repeats (the draft's recurrence). */
enum class RecurrenceType { NONE, DAILY, WEEKDAYS, WEEKLY, BIWEEKLY, MONTHLY, QUARTERLY, YEARLY, AFTER, CUSTOM }

/** The task editor's recurrence: [type] every [interval] days or weeks, on the [weekdays] chosen, until [untilDate]. */
data class RecurrenceConfig(
    val interval: Int = 1,
    val weekdays: Set<DayOfWeek> = emptySet(),
    @JvmField val type: RecurrenceType = RecurrenceType.NONE,
    val untilDate: LocalDate? = null,
    val unit: RecurrenceUnit = RecurrenceUnit.DAY,
    val lastDayOfMonth: Boolean = false,
    val endMode: RecurrenceEnd = RecurrenceEnd.NEVER,
    val maxOccurrences: Int = 10,
    val weeklyFrequency: Boolean = false,
    @JvmField val assignmentMode: AssignmentMode = AssignmentMode.FIXED,
    val rotation: List<String> = emptyList(),
    val weekdayAssignees: Map<DayOfWeek, String> = emptyMap(),
    val sequence: List<String> = emptyList(),
) {
    /** This rule with another type (the repeat editor's choice). */
    fun withType(type: RecurrenceType) = copy(type = type)
    /** This rule on other weekdays (the weekday chips' choice). */
    fun withWeekdays(days: Set<DayOfWeek>) = copy(weekdays = days)
}

/** The backend's recurrence rule of a draft: {freq, interval, byWeekday, until}. */
object RecurrenceFactory {
    /**
     * Codes are the first two letters of each name, e.g. MONDAY gives "MO".
     */
    @JvmField val WEEKDAY_CODES: Map<DayOfWeek, String> = DayOfWeek.entries.associateWith { it.name.take(2) }

    /** The weekdays of a weekly rule in week order; with none chosen, the start date's weekday. */
    @JvmStatic fun weekdays(config: RecurrenceConfig, start: LocalDate): List<DayOfWeek> =
        config.weekdays.ifEmpty { setOf(start.dayOfWeek) }.sorted()

    /** The rule to send with a new task; none for a one-off task or one without a date. */
    @JvmStatic fun build(rule: RecurrenceConfig, date: LocalDate?, assigneeIds: List<String>, members: List<Member>, personal: Boolean): JsonElement? {
        // The date is needed because a weekly rule with no weekdays takes the start date's
        // weekday.
        if (rule.type == RecurrenceType.NONE || date == null) return null
        // BIWEEKLY is sent as WEEKLY every 2, QUARTERLY as MONTHLY every 3, and WEEKDAYS as DAILY
        // every 1 with weekdaysOnly.
        val (freq, interval) = when (rule.type) {
            RecurrenceType.WEEKDAYS -> "DAILY" to 1
            RecurrenceType.BIWEEKLY -> "WEEKLY" to 2
            RecurrenceType.QUARTERLY -> "MONTHLY" to 3
            // DAY needs its own case; any other unit's name gets LY appended.
            RecurrenceType.CUSTOM -> (if (rule.unit == RecurrenceUnit.DAY) "DAILY" else rule.unit.name + "LY") to rule.interval
            else -> rule.type.name to rule.interval
        }
        // A linked map keeps the keys in the order they are put: freq, interval, then the optional
        // ones.
        val fields = linkedMapOf<String, JsonElement>("freq" to JsonPrimitive(freq), "interval" to JsonPrimitive(interval))
        // Every weekly freq gets byWeekday, BIWEEKLY and a weekly CUSTOM included.
        if (freq == "WEEKLY") fields["byWeekday"] = JsonArray(weekdays(rule, date).map { JsonPrimitive(WEEKDAY_CODES[it]) })
        if (rule.type == RecurrenceType.WEEKDAYS) fields["weekdaysOnly"] = JsonPrimitive(true)
        if (rule.type == RecurrenceType.AFTER) fields["unit"] = JsonPrimitive(rule.unit.name)
        // lastDayOfMonth is sent as byMonthDay -1, for QUARTERLY as well, since it is sent as
        // MONTHLY.
        if (freq == "MONTHLY" && rule.lastDayOfMonth) fields["byMonthDay"] = JsonPrimitive(-1)
        rule.untilDate?.let { fields["until"] = JsonPrimitive(it.toString()) }
        return JsonObject(fields)
    }
}
