/*
 * Runs one occurrence, due 2026-06-02 at 18:00 (startMinute 1080), through MergeTransform with the
 * given ReminderSettings.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings screen's reminder settings, as the reminders read them. */
class ReminderSettingsTest {
    private val due = AgendaRepository.newRecord("o1", "h1", "u1", "Vacuum").copy(date = "2026-06-02", startMinute = 18 * 60)
    private fun reminders(settings: ReminderSettings) =
        runBlocking { MergeTransform(4, null).invoke(listOf(due), emptyList<HouseholdEntity>(), null, settings) } as List<*>

    @Test fun leadTimeMovesTheReminderAndOffStopsIt() {
        val at = LocalDate.parse("2026-06-02").atTime(17, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // A 30-minute lead puts the reminder at 17:30 in the system zone, and reminders off give
        // none.
        assertEquals(at, (reminders(ReminderSettings(true, 30)).single() as Reminder).remindAt)
        assertEquals(emptyList<Any>(), reminders(ReminderSettings(false, 30)))
    }
}
