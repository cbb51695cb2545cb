/*
 * Checks how TodaySections.build sorts occurrences into top, main, last and extra items and
 * moreCount, as of 2025-03-04.
 */
package unnamed

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which section of the today list an occurrence goes in (TodaySections). */
class TodaySectionsTest {
    private val today = LocalDate.of(2025, 3, 4)

    /**
     * An occurrence with only id, date, status, start minute and assignees set. Its task id is t-
     * plus the id, and its creator is ana.
     */
    private fun occ(id: String, date: LocalDate?, done: Boolean = false, start: Int? = null, assignees: List<String> = emptyList()) =
        Occurrence(id, "t-$id", id, null, null, TaskPriority.NORMAL, Visibility.SHARED,
            if (done) TaskStatus.DONE else TaskStatus.TODO, date, start, null, ArrayList(assignees), "ana", false, null,
            false, null, null, 1, false, false, ArrayList<Any>(), null, ArrayList<Any>(), null)

    private fun ids(list: List<*>) = list.map { (it as Occurrence).id }

    @Test
    fun todaysToDosAreMainAndDoneOnesLast() {
        // Main items come in start-minute order: early (540) before late (600).
        val s = TodaySections.build(listOf(occ("late", today, start = 600), occ("early", today, start = 540), occ("done", today, done = true)), today, null)
        assertEquals(listOf("early", "late"), ids(s.mainItems))
        assertEquals(listOf("done"), ids(s.lastItems))
        assertEquals(emptyList<String>(), ids(s.topItems))
    }

    @Test
    fun yesterdaysUndoneAreOverdueAndDoneOnesHidden() {
        val s = TodaySections.build(listOf(occ("open", today.minusDays(1)), occ("closed", today.minusDays(1), done = true)), today, null)
        assertEquals(listOf("open"), ids(s.topItems))
        // A done occurrence from a past day appears in no list.
        assertEquals(emptyList<String>(), ids(s.mainItems) + ids(s.lastItems) + ids(s.extraItems))
    }

    @Test
    fun anotherDaysGoToComingUpOrTheCount() {
        val s = TodaySections.build(listOf(occ("friday", today.plusDays(3)), occ("next month", today.plusDays(30)),
            occ("done friday", today.plusDays(3), done = true)), today, null)
        // Three days ahead goes to extra items, and thirty days ahead only counts in moreCount.
        // The done one appears in neither.
        assertEquals(listOf("friday"), ids(s.extraItems))
        assertEquals(1, s.moreCount)
        assertEquals(emptyList<String>(), ids(s.mainItems))
    }

    @Test
    fun othersAssignmentsAreHiddenFromTheMember() {
        val s = TodaySections.build(listOf(occ("mine", today, assignees = listOf("ana")), occ("bens", today, assignees = listOf("ben")),
            occ("anyone", today)), today, "ana")
        // For member ana, ben's occurrence is hidden, while unassigned ones stay.
        assertEquals(listOf("anyone", "mine"), ids(s.mainItems))
    }
}
