/*
 * Checks EditorState and RecurrenceFactory as plain JVM code. It covers the copy helper with an
 * explicit mask, canEditAll and hasChanges, and the JSON rule built for each RecurrenceType. The
 * fixture is a mid-save state loaded from a recurring occurrence, with a weekly draft equal to its
 * original.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The editor's state rules: the copy masks its callers use, the scope choice, the rules it sends. */
class EditorRulesTest {
    private val weekly = RecurrenceConfig(type = RecurrenceType.WEEKLY)
    private val occurrence = AgendaRepository.newRecord("o1", "h1", "m1", "Vitres").copy(isRecurring = true).toOccurrence()
    private val loaded = TaskDraft("Vitres", recurrence = weekly)
    private val state = EditorState(draft = loaded, occurrence = occurrence, original = loaded, saving = true, saveMode = SaveMode.SAVE)

    /**
     * Passes null or false for every field except the four under test. The mask decides which
     * arguments replace the state's values, so those nulls do not erase the fields it leaves
     * alone.
     */
    private fun copy(s: EditorState, saving: Boolean, error: SyncErrorType?, mode: SaveMode?, scopes: List<EditScope>?, mask: Int) =
        EditorState.copy(s, null, null, saving, error, mode, false, null, null, null, false, null, null, scopes, null, mask)

    @Test fun copyMasksReplaceOnlyTheFieldsTheirCallersClear() {
        // Each masked copy is compared with the data-class copy that changes only the intended
        // field. The last case shows a mask that clears saveMode.
        val error = copy(state, false, SyncErrorType.TITLE_REQUIRED, null, null, 524271)
        assertEquals(state.copy(saveError = SyncErrorType.TITLE_REQUIRED), error)
        assertEquals(state.copy(saving = false), copy(state, false, null, null, null, 524279))
        val dialog = copy(state, false, null, SaveMode.SAVE, listOf(EditScope.ALL), 393183)
        assertEquals(state.copy(availableScopes = listOf(EditScope.ALL)), dialog)
        assertNull(copy(state, false, null, null, null, 524255).saveMode)
    }

    @Test fun aChangedRuleCannotApplyToOneOccurrenceAlone() {
        // An unchanged rule does not allow editing all, but changing the repeat type does. A state
        // without an occurrence never allows it.
        assertFalse(state.canEditAll())
        assertTrue(state.copy(draft = loaded.copy(recurrence = weekly.withType(RecurrenceType.DAILY))).canEditAll())
        assertFalse(EditorState(draft = loaded).canEditAll())
        assertFalse(EditorState().hasChanges())
        assertTrue(state.copy(draft = loaded.copy(title = "Fenêtres")).hasChanges())
    }

    @Test fun repeatTypesAreSentAsTheBackendsRules() {
        val monday = LocalDate.of(2026, 6, 1)
        fun rule(type: RecurrenceType) = RecurrenceFactory.build(RecurrenceConfig(type = type), monday, emptyList(), emptyList(), false)
        // BIWEEKLY becomes WEEKLY with interval 2 on the start date's weekday, here MO. WEEKDAYS
        // becomes DAILY with weekdaysOnly. NONE, or a missing date, gives null.
        assertEquals(JsonObject(mapOf("freq" to JsonPrimitive("WEEKLY"), "interval" to JsonPrimitive(2), "byWeekday" to JsonArray(listOf(JsonPrimitive("MO"))))),
            rule(RecurrenceType.BIWEEKLY))
        assertEquals(JsonObject(mapOf("freq" to JsonPrimitive("DAILY"), "interval" to JsonPrimitive(1), "weekdaysOnly" to JsonPrimitive(true))),
            rule(RecurrenceType.WEEKDAYS))
        assertNull(rule(RecurrenceType.NONE))
        assertNull(RecurrenceFactory.build(weekly, null, emptyList(), emptyList(), false))
    }
}
