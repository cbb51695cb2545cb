/*
 * Checks BackendServer.parse on quick-add sentences, read as of Sunday 2026-12-13. It also checks
 * QuickAddModel.draft, which makes a TaskDraft from a reading, or from the text alone.
 */
package unnamed

import backend.BackendServer
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The backend replacement's reading of a quick-add sentence, and the draft made of a reading offline. */
class QuickAddRulesTest {
    private val sunday = LocalDate.of(2026, 12, 13)

    /**
     * Turns a reading into five strings: a primitive's content, an array's JSON text, or else the
     * value as text. A JSON-null or missing key therefore reads "null".
     */
    private fun read(text: String) = BackendServer().parse(text, sunday).let { r ->
        listOf("title", "date", "startMinute", "freq", "byWeekday").map { k -> (r[k] as? JsonPrimitive)?.content ?: (r[k] as? JsonArray)?.toString() ?: "${r[k]}" }
    }

    @Test fun aWeekdayAfterEveryAndATimeMakeAWeeklyRule() {
        // The Monday after Sunday the 13th is the 14th, and 19:00 is 19 × 60 = 1140. Thursday is
        // the 17th, and 19h30 is 1170.
        assertEquals(listOf("Bins", "2026-12-14", "1140", "WEEKLY", "[\"MO\"]"), read("Bins every Monday 19:00"))
        assertEquals(listOf("Sortir les poubelles", "2026-12-17", "1170", "WEEKLY", "[\"TH\"]"), read("Sortir les poubelles chaque jeudi à 19h30"))
    }

    @Test fun dayWordsAndTwelveHourTimesAreRead() {
        // 9am is 540. With no repeat, freq is JSON null and there are no weekdays.
        assertEquals(listOf("Vacuum", "2026-12-14", "540", "null", "[]"), read("Vacuum tomorrow 9am"))
        assertEquals(listOf("Call mum", "2026-12-18", "${21 * 60 + 15}", "null", "[]"), read("Call mum friday 9:15 pm"))
        assertEquals(listOf("Water the plants", "2026-12-13", "null", "DAILY", "[]"), read("Water the plants every day"))
    }

    @Test fun textWithNoTitleOrAnImpossibleTimeIsRefused() {
        // No title left, hour 25 and 13pm are all refused with status 422.
        for (text in listOf("19:00", "tomorrow", "Dentist 25:00", "Dentist 13pm")) {
            assertEquals(text, 422, assertThrows(BackendServer.ApiError::class.java) { BackendServer().parse(text, sunday) }.status)
        }
    }

    @Test fun offlineTheReadingBecomesTheDraftElseTheTextForToday() {
        val reading = QuickAddResult("Bins", "2026-12-14", 1140, "WEEKLY", listOf("MO"))
        assertEquals(TaskDraft("Bins", date = LocalDate.of(2026, 12, 14), startMinute = 1140,
            recurrence = RecurrenceConfig(weekdays = setOf(DayOfWeek.MONDAY), type = RecurrenceType.WEEKLY)), QuickAddModel.draft("Bins every Monday 19:00", reading, sunday))
        // With no reading, the whole text becomes the title and the date is the given day.
        assertEquals(TaskDraft("Bins soon", date = sunday), QuickAddModel.draft("Bins soon", null, sunday))
    }
}
