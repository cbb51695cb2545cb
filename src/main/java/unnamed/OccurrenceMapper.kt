package unnamed

import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.builtins.ListSerializer

/**
 * The occurrence as the screens read it (Occurrence) from its database row: the assignees' CSV
 * column and the checklist's and attachments' JSON columns become lists; a value that does not
 * parse reads as absent.
 */
fun OccurrenceEntity.toOccurrence(): Occurrence = Occurrence(
    id, taskId, title, notes,
    categoryId?.let { TaskCategory(it, categoryName ?: "", categoryEmoji) },
    TaskPriority.entries.firstOrNull { it.name == priority } ?: TaskPriority.NORMAL,
    Visibility.entries.firstOrNull { it.name == visibility } ?: Visibility.SHARED,
    if (status == TaskStatus.DONE.name) TaskStatus.DONE else TaskStatus.TODO,
    date.toLocalDate(), startMinute, durationMinutes,
    ArrayList(assigneeIds.split(',').map { it.trim() }.filter { it.isNotEmpty() }),
    createdById, isRecurring, seriesId, syncToCalendar,
    // The calendar link's state is not read here.
    null,
    completedAt?.let { runCatching { Instant.parse(it) }.getOrNull() },
    version, isLocal, isLocal,
    ArrayList(runCatching { ApiClient.json.decodeFromString(ListSerializer(ChecklistItem.serializer()), checklist) }.getOrDefault(emptyList())),
    dueDate.toLocalDate(),
    ArrayList(runCatching { ApiClient.json.decodeFromString(ListSerializer(Attachment.serializer()), attachments) }.getOrDefault(emptyList())),
    lastDoneAt?.let { at -> runCatching { LastDoneInfo(Instant.parse(at), lastDoneById) }.getOrNull() }
)

/**
 * Only the first ten characters are parsed, so a stored value with a time part still reads as its
 * date. A null or unparsable value gives null.
 */
private fun String?.toLocalDate(): LocalDate? = this?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
