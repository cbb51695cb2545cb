package unnamed

import java.time.Instant

// The occurrence model's own value types (Occurrence.java's fields).

/** The occurrence's category, as the occurrence row holds it. */
data class TaskCategory(@JvmField val id: String, @JvmField val name: String, @JvmField val emoji: String?)

/**
 * Stored by name. A name not listed here reads as NORMAL.
 */
enum class TaskPriority { LOW, NORMAL, HIGH, URGENT }

/** The occurrence's visibility: shared with the household, or its creator's alone (as the app sends it). */
enum class Visibility { SHARED, PERSONAL }

enum class TaskStatus { TODO, DONE }

/** The state of the occurrence's calendar link. */
enum class CalendarSync

/** Who last completed a recurring task, and when. */
data class LastDoneInfo(@JvmField val at: Instant, @JvmField val byId: String?)
