package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.tandem.foyer.AgendaApplication
import app.tandem.foyer.MainActivity
import app.tandem.foyer.R
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** An occurrence as the widgets list it. */
data class TaskItem(val id: String, override val title: String, val dueDate: LocalDate?, val status: TaskStatus, val startMinute: Int?) : WeekEvent {
    companion object {
        /**
         * Ties break in the order day, status, start, title. compareBy puts a null due date before
         * any date.
         */
        @JvmField val ORDER: Comparator<TaskItem> = compareBy(TaskSortKey(1), TaskSortKey(2), TaskSortKey(3), TaskSortKey(4))
    }
}

/** The widgets' order: by day, open before done, by start (untimed last), by title. */
class TaskSortKey(private val key: Int) : (TaskItem) -> Comparable<*>? {
    override fun invoke(t: TaskItem): Comparable<*>? = when (key) {
        1 -> t.dueDate
        2 -> t.status
        // Untimed items take Int.MAX_VALUE so they sort after every timed one on the same day and
        // status.
        3 -> t.startMinute ?: Int.MAX_VALUE
        else -> t.title
    }
}

/** A task list of the household (its category). */
data class TaskList(val key: String, val name: String, val archived: Boolean = false)

/** The today widget's content (SyncActionFactory kind 19): today's occurrences, then the open ones after today. */
data class DailySnapshot(val ready: Boolean, val today: List<TaskItem>, val later: List<TaskItem>, val entries: Map<String, TaskList>)

val AgendaRepository.itemsFlow: Flow<List<TaskItem>>
    get() = (occurrencesFlow as Flow<List<Occurrence>>).map { list -> list.map { TaskItem(it.id, it.title, it.date ?: it.dueDate, it.status, it.startMinute) } }

val AgendaRepository.taskLists: Flow<List<TaskList>>
    get() = (householdsFlow as Flow<List<HouseholdEntity>>).map { households ->
        households.firstOrNull()?.let { h -> Repository(this).categories(h.id).map { TaskList(it.id, it.name) } }.orEmpty()
    }

/** The widgets' settings: null while signed out, else the device's zone and the user's task lists. */
val AgendaRepository.settingsFlow: Flow<TaskListResult?>
    get() = combine(session.signedIn, taskLists) { signedIn, lists -> if (signedIn) TaskListResult(ZoneId.systemDefault().id, lists) else null }

private val Context.agenda get() = (applicationContext as AgendaApplication).container.repository

private fun text(s: String) = SharedContent.widgetText(s, WidgetHost.composer, 0)

/** A widget line that opens the app (on task/{id} when an occurrence is given) when tapped. */
private fun row(context: Context, occurrence: String?, content: () -> Unit) {
    val item = WidgetHost.composer.openElement("item")
    item.put("onClick", {
        // Header and list rows pass a null occurrence extra.
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("occurrence", occurrence))
    })
    content()
    WidgetHost.composer.closeElement()
}

private fun header(context: Context, title: Int, ready: Boolean, empty: Boolean, emptyText: Int): Boolean {
    row(context, null) { text(context.getString(title)) }
    // The signed-out text wins over the empty text, which shows only when ready.
    if (!ready) text(context.getString(R.string.widget_signed_out)) else if (empty) text(context.getString(emptyText))
    // Callers draw their own rows only when this returns true.
    return ready && !empty
}

/**
 * Minutes from midnight as HH:MM and a space, e.g. 545 gives "09:05 "; untimed items give "".
 */
private fun time(item: TaskItem) = item.startMinute?.let { "%02d:%02d ".format(it / 60, it % 60) }.orEmpty()

/** The agenda widget: the coming seven days' occurrences by day. */
fun AgendaSnapshotContent(snapshot: AgendaState) {
    val context = WidgetHost.context
    if (!header(context, R.string.widget_agenda_name, snapshot.ready, snapshot.days.isEmpty(), R.string.widget_agenda_empty)) return
    for ((day, items) in snapshot.days as List<Pair<LocalDate, List<TaskItem>>>) {
        // Today's heading uses the widget's name; other days show LocalDate.toString().
        text(if (day == snapshot.date) context.getString(R.string.widget_today_name) else day.toString())
        for (item in items) row(context, item.id) { text(time(item) + item.title + if (item.status == TaskStatus.DONE) " ✓" else "") }
    }
}

/** The today widget: today's occurrences with their done boxes, twelve at most, then "+N more". */
fun DailySnapshotContent(snapshot: DailySnapshot) {
    val context = WidgetHost.context
    if (!header(context, R.string.widget_today_name, snapshot.ready, snapshot.today.isEmpty(), R.string.widget_today_empty)) return
    val repository = context.agenda
    // At most twelve rows; past that, the overflow line below is drawn.
    for (item in snapshot.today.take(12)) row(context, item.id) {
        val toggle = CheckedChangeAction { checked ->
            WidgetUpdates.scope.launch {
                // A null checked counts as unchecked and reopens the occurrence.
                if (checked == true) repository.complete(item.id) else repository.reopen(item.id)
                // All widgets are redrawn after the write so the box matches the stored status.
                WidgetUpdates.updateAll(context)
            }
            Unit
        }
        ValueEquality.Switch(item.status == TaskStatus.DONE, toggle, LegacyModifier.EMPTY, "Done", null, 1, WidgetHost.composer, 1)
        text(time(item) + item.title)
    }
    // The whole today list is copied and passed, not only the hidden part.
    if (snapshot.today.size > 12) ScreenLambda(context, ArrayList(snapshot.today), 99.toByte()).invoke(object : WidgetScope {}, WidgetHost.composer, 0)
}

/** The task lists widget: the household's lists. */
fun TaskListsContent(signedIn: Boolean, lists: List<TaskList>) {
    val context = WidgetHost.context
    if (!header(context, R.string.widget_lists_name, signedIn, lists.isEmpty(), R.string.widget_lists_empty)) return
    for (list in lists) row(context, null) { text(list.name) }
}

/** The week widget: the coming seven days (ComposeLambda's default case draws them). */
class WeekWidget : AppWidgetBase() {
    override suspend fun run(context: Context) {
        // The days are built against a UTC clock, not the device zone.
        val agenda = AgendaWidget.AGENDA_STATE_BUILDER.buildState(context.agenda, Clock.systemUTC()) as AgendaState
        provideContent { WeekContent(context, agenda) }
    }
}

fun WeekContent(context: Context, agenda: AgendaState) {
    val days = (agenda.days as List<Pair<LocalDate, List<TaskItem>>>).map { (day, items) -> ValuePair(day, items) }
    ComposeLambda(context, WidgetTheme(null), WeekWidgetState(days, agenda.ready), java.util.Locale.getDefault(), 5.toByte())
        .invoke(object : WidgetColumnScope {}, WidgetHost.composer, 0)
}

/** A widget's receiver: updates its widgets, and from then on after every change to what they show. */
abstract class WidgetReceiver(private val widget: AppWidgetBase) : GlanceAppWidgetReceiver() {
    override fun getGlanceAppWidget() = widget
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        // Each update broadcast makes sure the change watcher runs; watch returns at once if it
        // already runs for this application.
        WidgetUpdates.watch(context)
        // The updates run on the shared scope, so a failure is logged and does not stop the
        // others.
        WidgetUpdates.scope.launch { ids.forEach { AppWidgetBase.update(widget, context, it) } }
    }
}
class AgendaWidgetReceiver : WidgetReceiver(AgendaWidget(0))
class TodayWidgetReceiver : WidgetReceiver(AgendaWidget(1))
class TaskListsWidgetReceiver : WidgetReceiver(AgendaWidget(2))
class WeekWidgetReceiver : WidgetReceiver(WeekWidget())

/** Updates every placed widget after a change to the occurrences (sync, refresh, live update, a toggle) or to the session. */
object WidgetUpdates {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the handler logs the failure
     * instead of letting it crash the process.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e -> Log.e("GlanceAppWidget", "Error in widget", e) })
    private var watching: Pair<Context, Job>? = null
    /**
     * These instances serve only for their class and their widget; updateAll looks up the placed
     * ids by class.
     */
    val receivers = listOf(AgendaWidgetReceiver(), TodayWidgetReceiver(), TaskListsWidgetReceiver(), WeekWidgetReceiver())

    suspend fun updateAll(context: Context) {
        for (r in receivers) {
            // A widget kind that was never placed has no ids and is skipped.
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, r.javaClass)).forEach { AppWidgetBase.update(r.glanceAppWidget, context, it) }
        }
    }

    @OptIn(FlowPreview::class)
    @Synchronized fun watch(context: Context) {
        // Compared by identity with the application context, so repeat calls in one process do
        // nothing.
        if (watching?.first === context.applicationContext) return
        // A different application context replaces the old watcher instead of running beside it.
        watching?.second?.cancel()
        val repository = context.agenda
        watching = context.applicationContext to scope.launch {
            // combine emits once all three flows have a value, so widgets also update at start.
            // The 300 ms debounce turns a burst of row changes, as from a sync, into one update.
            combine(repository.occurrenceRowsFlow as Flow<*>, repository.session.signedIn, repository.currentUser) { a, b, c -> Triple(a, b, c) }
                .debounce(300).collect { updateAll(context) }
        }
    }
}
