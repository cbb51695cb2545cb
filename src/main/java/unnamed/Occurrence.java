/*
 * Immutable record of one dated occurrence of a task. It holds identity, text, category, priority,
 * visibility and status, dates and times, assignees, recurrence, calendar sync, completion time,
 * version and local-state flags, checklist, attachments and last-done information. Value semantics
 * come from equals and hashCode, which both cover all twenty-five constructor values. toString
 * prints those values in the same order, and isDone derives completion from status alone.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;

public final class Occurrence {
    /**
     * Must be non-null: hashCode calls id.hashCode() directly, while equals compares it
     * null-safely.
     */
    public final String id;
    public final String taskId;
    public final String title;
    public final String notes;
    public final TaskCategory category;
    /**
     * priority, visibility and status are hashed by calling hashCode on them, so none may be null.
     * equals compares them by identity.
     */
    public final TaskPriority priority;
    public final Visibility visibility;
    public final TaskStatus status;
    public final LocalDate date;
    /**
     * date, startMinute and durationMinutes may be null: equals compares them null-safely and
     * hashCode counts null as 0.
     */
    public final Integer startMinute;
    public final Integer durationMinutes;
    /**
     * assigneeIds, checklist and attachments must be non-null because equals and hashCode call
     * their methods directly. Lists holding equal elements in the same order compare equal.
     */
    public final ArrayList assigneeIds;
    public final String createdById;
    public final boolean isRecurring;
    public final String seriesId;
    public final boolean syncToCalendar;
    /**
     * Compared by identity in equals; may be null, which hashes as 0.
     */
    public final CalendarSync calendarSync;
    public final Instant completedAt;
    /**
     * version, pending and isLocal compare by value, so two records differing only in version are
     * not equal.
     */
    public final int version;
    public final boolean pending;
    public final boolean isLocal;
    public final ArrayList checklist;
    public final LocalDate dueDate;
    public final ArrayList attachments;
    public final LastDoneInfo lastDone;
    /** The editor's notice about the occurrence, its links and whether it is hidden or deleted: nothing stores them yet. */
    public final String notice = null;
    public final boolean isHidden = false;
    public final java.util.List links = java.util.Collections.emptyList();

    public boolean isDeleted() {
        return false;
    }

    /**
     * References are stored as given and the lists are not copied. Later changes made through the
     * caller's lists therefore show up here and in equals and hashCode.
     */
    public Occurrence(String id, String taskId, String title, String notes, TaskCategory category, TaskPriority priority, Visibility visibility, TaskStatus status, LocalDate date, Integer startMinute, Integer durationMinutes, ArrayList assigneeIds, String createdById, boolean isRecurring, String seriesId, boolean syncToCalendar, CalendarSync calendarSync, Instant completedAt, int version, boolean pending, boolean isLocal, ArrayList checklist, LocalDate dueDate, ArrayList attachments, LastDoneInfo lastDone) {
        this.id = id;
        this.taskId = taskId;
        this.title = title;
        this.notes = notes;
        this.category = category;
        this.priority = priority;
        this.visibility = visibility;
        this.status = status;
        this.date = date;
        this.startMinute = startMinute;
        this.durationMinutes = durationMinutes;
        this.assigneeIds = assigneeIds;
        this.createdById = createdById;
        this.isRecurring = isRecurring;
        this.seriesId = seriesId;
        this.syncToCalendar = syncToCalendar;
        this.calendarSync = calendarSync;
        this.completedAt = completedAt;
        this.version = version;
        this.pending = pending;
        this.isLocal = isLocal;
        this.checklist = checklist;
        this.dueDate = dueDate;
        this.attachments = attachments;
        this.lastDone = lastDone;
    }

    /**
     * Only TaskStatus.DONE yields true; any other value, null included, yields false.
     */
    public final boolean isDone() {
        return this.status == TaskStatus.DONE;
    }

    /**
     * The same reference short-circuits to true, and a non-Occurrence is never equal. Otherwise
     * all twenty-five constructor fields must match. Booleans, version, priority, visibility,
     * status and calendarSync are compared with ==, nullable references through
     * Intrinsics.areEqual, and the three lists by their own equals.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Occurrence) {
                Occurrence other = (Occurrence) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.taskId, other.taskId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.notes, other.notes) && kotlin.jvm.internal.Intrinsics.areEqual(this.category, other.category) && this.priority == other.priority && this.visibility == other.visibility && this.status == other.status && kotlin.jvm.internal.Intrinsics.areEqual(this.date, other.date) && kotlin.jvm.internal.Intrinsics.areEqual(this.startMinute, other.startMinute) && kotlin.jvm.internal.Intrinsics.areEqual(this.durationMinutes, other.durationMinutes) && this.assigneeIds.equals(other.assigneeIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdById, other.createdById) && this.isRecurring == other.isRecurring && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, other.seriesId) && this.syncToCalendar == other.syncToCalendar && this.calendarSync == other.calendarSync && kotlin.jvm.internal.Intrinsics.areEqual(this.completedAt, other.completedAt) && this.version == other.version && this.pending == other.pending && this.isLocal == other.isLocal && this.checklist.equals(other.checklist) && kotlin.jvm.internal.Intrinsics.areEqual(this.dueDate, other.dueDate) && this.attachments.equals(other.attachments) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastDone, other.lastDone);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiply-by-31 chain: each step adds one field's hash to the running value and
        // multiplies by 31, so the same values in a different field order hash differently. It
        // feeds in the same fields equals compares, which keeps equal records at equal hashes.
        int result = this.id.hashCode() * 31;
        result = DataHelpers.hashString(this.taskId, result, 31);
        result = DataHelpers.hashString(this.title, result, 31);
        // A nullable field contributes 0 when null. With notes null, this step is just result *
        // 31, which still shifts every later field.
        result = (result + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (this.priority.hashCode() + result) * 31;
        result = (this.visibility.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        result = (result + (this.startMinute == null ? 0 : this.startMinute.hashCode())) * 31;
        result = (result + (this.durationMinutes == null ? 0 : this.durationMinutes.hashCode())) * 31;
        result = (this.assigneeIds.hashCode() + result) * 31;
        result = DataHelpers.hashFlag(DataHelpers.hashString(this.createdById, result, 31), 31, this.isRecurring);
        result = DataHelpers.hashFlag((result + (this.seriesId == null ? 0 : this.seriesId.hashCode())) * 31, 31, this.syncToCalendar);
        result = (result + (this.calendarSync == null ? 0 : this.calendarSync.hashCode())) * 31;
        result = (result + (this.completedAt == null ? 0 : this.completedAt.hashCode())) * 31;
        result = DataHelpers.hashFlag(DataHelpers.hashFlag(DataHelpers.hashInt(this.version, result, 31), 31, this.pending), 31, this.isLocal);
        result = (this.checklist.hashCode() + result) * 31;
        result = (result + (this.dueDate == null ? 0 : this.dueDate.hashCode())) * 31;
        result = (this.attachments.hashCode() + result) * 31;
        // The last field is added without a trailing multiply, ending the chain.
        return result + (this.lastDone != null ? this.lastDone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String taskId = this.taskId;
        String title = this.title;
        String notes = this.notes;
        TaskCategory category = this.category;
        TaskPriority priority = this.priority;
        Visibility visibility = this.visibility;
        TaskStatus status = this.status;
        LocalDate date = this.date;
        Integer startMinute = this.startMinute;
        Integer durationMinutes = this.durationMinutes;
        ArrayList assigneeIds = this.assigneeIds;
        String createdById = this.createdById;
        boolean isRecurring = this.isRecurring;
        String seriesId = this.seriesId;
        boolean syncToCalendar = this.syncToCalendar;
        CalendarSync calendarSync = this.calendarSync;
        Instant completedAt = this.completedAt;
        int version = this.version;
        boolean pending = this.pending;
        boolean isLocal = this.isLocal;
        ArrayList checklist = this.checklist;
        LocalDate dueDate = this.dueDate;
        ArrayList attachments = this.attachments;
        LastDoneInfo lastDone = this.lastDone;
        // The first five labels and values go through TextJoin helpers. The rest are appended
        // directly in declaration order, and StringBuilder prints a null value as the text null.
        StringBuilder start = TextJoin.startBuilder("Occurrence(id=", id, ", taskId=", taskId, ", title=");
        TextJoin.appendPair(start, title, ", notes=", notes, ", category=");
        // Booleans and the int version append as plain text, and the lists through their own
        // toString.
        return start.append(category).append(", priority=").append(priority).append(", visibility=")
                .append(visibility).append(", status=").append(status).append(", date=").append(date)
                .append(", startMinute=").append(startMinute).append(", durationMinutes=")
                .append(durationMinutes).append(", assigneeIds=").append(assigneeIds)
                .append(", createdById=").append(createdById).append(", isRecurring=").append(isRecurring)
                .append(", seriesId=").append(seriesId).append(", syncToCalendar=").append(syncToCalendar)
                .append(", calendarSync=").append(calendarSync).append(", completedAt=").append(completedAt)
                .append(", version=").append(version).append(", pending=").append(pending).append(", isLocal=")
                .append(isLocal).append(", checklist=").append(checklist).append(", dueDate=").append(dueDate)
                .append(", attachments=").append(attachments).append(", lastDone=").append(lastDone).append(')')
                .toString();
    }
}
