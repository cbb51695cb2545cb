package unnamed

import java.time.LocalDate

/**
 * The task editor's form: what the user has typed for a new task or an edit, before it is saved.
 * Its fields are the ones TaskCreateWorker reads when it saves the draft.
 */
data class TaskDraft(
    @JvmField val title: String = "",
    @JvmField val notes: String = "",
    @JvmField val date: LocalDate? = null,
    @JvmField val dueDate: LocalDate? = null,
    @JvmField val startMinute: Int? = null,
    @JvmField val durationMinutes: Int? = null,
    @JvmField val assigneeIds: List<String> = emptyList(),
    @JvmField val categoryId: String? = null,
    @JvmField val priority: TaskPriority = TaskPriority.NORMAL,
    @JvmField val isPersonal: Boolean = false,
    @JvmField val recurrence: RecurrenceConfig = RecurrenceConfig(),
    @JvmField val syncToCalendar: Boolean = false,
    @JvmField val checklist: List<String> = emptyList(),
    @JvmField val suggestedDate: LocalDate? = null,
) {
    companion object {
        /** The copy with the fields whose bit is clear in [mask] replaced, as Java callers of copy pass them. */
        @JvmStatic
        fun copy(
            draft: TaskDraft, title: String?, notes: String?, date: Any?, dueDate: Any?, startMinute: Any?,
            durationMinutes: Any?, assigneeIds: Any?, categoryId: Any?, priority: Any?, personal: Boolean, rule: Any?,
            syncToCalendar: Boolean, checklist: List<*>?, mask: Int,
        ): TaskDraft {
            // A set bit keeps the draft's field, and a clear bit takes the argument. Only bits 0
            // to 12 are read, so suggestedDate always comes from draft.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A clear bit with a null title or notes throws on the !!. A wrong-typed argument for
            // a replaced field throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return TaskDraft(
                if (keep(0)) draft.title else title!!,
                if (keep(1)) draft.notes else notes!!,
                if (keep(2)) draft.date else date as LocalDate?,
                if (keep(3)) draft.dueDate else dueDate as LocalDate?,
                if (keep(4)) draft.startMinute else startMinute as Int?,
                if (keep(5)) draft.durationMinutes else durationMinutes as Int?,
                if (keep(6)) draft.assigneeIds else assigneeIds as List<String>,
                if (keep(7)) draft.categoryId else categoryId as String?,
                if (keep(8)) draft.priority else priority as TaskPriority,
                if (keep(9)) draft.isPersonal else personal,
                if (keep(10)) draft.recurrence else rule as RecurrenceConfig,
                if (keep(11)) draft.syncToCalendar else syncToCalendar,
                if (keep(12)) draft.checklist else checklist as List<String>,
                draft.suggestedDate,
            )
        }
    }
}
