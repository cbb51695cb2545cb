package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.coroutines.Continuation

/**
 * The reminders of the current household's open occurrences that have a date and a start time,
 * from the occurrences, households, members' names and reminder settings; none while reminders
 * are off.
 */
class MergeTransform(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(occurrences: Any?, households: Any?, members: Any?, settings: Any?): Any? {
        val reminderSettings = settings as ReminderSettings
        if (!reminderSettings.enabled) return emptyList<Reminder>()
        // Only the first household's name is used, and it is null when there is no household.
        val household = (households as List<HouseholdEntity>).firstOrNull()?.name
        val zone = ZoneId.systemDefault()
        return (occurrences as List<OccurrenceEntity>)
            .filter { it.status != TaskStatus.DONE.name && it.date != null && it.startMinute != null }
            .map {
                // startMinute counts minutes from midnight, and the hour wraps at 24. For example,
                // 1530 gives 01:30: 1530 / 60 = 25, 25 % 24 = 1, and 1530 % 60 = 30.
                val time = LocalTime.of(it.startMinute!! / 60 % 24, it.startMinute % 60)
                // The date is read in the device's current zone.
                val due = LocalDate.parse(it.date).atTime(time).atZone(zone).toInstant().toEpochMilli()
                // remindAt is leadMinutes before due. A lead of 15 gives due minus 900000 ms.
                Reminder(it.id, it.title, time.toString(), household, due - reminderSettings.leadMinutes * 60_000L, due)
            }
    }
}
