/*
 * Keeps the posted reminder notifications in step with a list of reminders. apply posts each
 * reminder whose window covers now and cancels those it showed before that have left the window.
 * It then schedules itself to run again at the next window boundary. The shown set and the pending
 * job carry over between calls, and apply is synchronized so that a scheduled rerun and an outside
 * call do not interleave.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.tandem.foyer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A reminder of one occurrence: shown from [remindAt] until the occurrence is due at [dueAt]. */
data class Reminder(
    val occurrenceId: String,
    val title: String,
    val time: String,
    val household: String?,
    val remindAt: Long,
    val dueAt: Long
)

/** Posts, updates and cancels the reminder notifications on the "reminders" channel. */
class NotificationHelper(
    @JvmField val context: Context,
    @JvmField val repository: AgendaRepository,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val scope: CoroutineScope
) {
    /**
     * Tags of the notifications posted by the last apply, one per occurrence id, so the next call
     * knows which ones to cancel.
     */
    private var shown = emptySet<String>()
    private var next: Job? = null

    @Synchronized
    fun apply(reminders: List<Reminder>) {
        val now = System.currentTimeMillis()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // The window is half-open: with remindAt 9:45 and dueAt 10:00, the reminder shows from
        // 9:45 and is dropped at exactly 10:00.
        val due = reminders.filter { it.remindAt <= now && now < it.dueAt }
        for (reminder in due) {
            // The occurrence id as tag plus the fixed id makes one notification per occurrence, so
            // posting it again replaces the notification rather than adding a second one.
            manager.notify(reminder.occurrenceId, NOTIFICATION_ID, Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(reminder.title)
                .setContentText(context.getString(R.string.reminder_due, reminder.time))
                .setSubText(reminder.household)
                .setWhen(reminder.dueAt)
                .setAutoCancel(true)
                .build())
        }
        val dueIds = due.map { it.occurrenceId }.toSet()
        (shown - dueIds).forEach { manager.cancel(it, NOTIFICATION_ID) }
        shown = dueIds
        // The next reminder to come, or the end of one shown now, recomputes the notifications.
        next?.cancel()
        // This is the earliest future boundary of any reminder. At 9:50, with windows 9:45–10:00
        // and 11:45–12:00, it is 10:00, where the rerun cancels the first reminder.
        val wake = reminders.flatMap { listOf(it.remindAt, it.dueAt) }.filter { it > now }.minOrNull()
        if (wake != null) next = scope.launch {
            delay(wake - now)
            // The rerun reuses this same list. A later apply call cancels this job and schedules
            // its own.
            apply(reminders)
        }
    }

    companion object {
        const val CHANNEL = "reminders"
        private const val NOTIFICATION_ID = 1
    }
}
