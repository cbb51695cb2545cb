package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/** The task editor's recurrence: every interval weeks on the weekdays chosen. */
data class RecurrenceConfig(val interval: Int = 1, val weekdays: Set<DayOfWeek> = emptySet())

object RecurrenceFactory {
    /** The rule's weekday codes, as the API's byWeekday takes them. */
    @JvmField
    val WEEKDAY_CODES: Map<DayOfWeek, String> = DayOfWeek.values().associateWith { it.name.take(2) }

    /** The weekdays of a weekly rule in week order; with none chosen, the start date's weekday. */
    @JvmStatic
    fun weekdays(config: RecurrenceConfig, start: LocalDate): List<DayOfWeek> =
        config.weekdays.ifEmpty { setOf(start.dayOfWeek) }.sorted()
}
