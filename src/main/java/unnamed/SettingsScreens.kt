/*
 * Builds five screens (settings, absences, history, trash and bug reports) and the models behind
 * them. Each screen function opens a keyed group and gets its model through RouteModel.remember,
 * so one instance lives as long as that place in the composition. It then reads the model's
 * ComposeState values to record elements, and taps call model methods that launch coroutines. A
 * model starts its work in onRemembered and cancels its own scope in onForgotten. Household calls
 * go through AgendaRepository.call, which turns "no household" or an IOException into null, and
 * error() turns an unsuccessful response into a message.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.tandem.foyer.R
import app.tandem.foyer.data.local.AgendaDatabase
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** A screen's model: remembered while the screen shows, its work cancelled when it leaves. */
abstract class RouteModel(parent: CoroutineScope) : RememberObserver {
    /**
     * The fresh SupervisorJob takes the place of the parent's Job in the context, so one failing
     * launch does not cancel the model's other launches, and onForgotten cancels all of them
     * together.
     */
    protected val scope = CoroutineScope(parent.coroutineContext + SupervisorJob())
    override fun onRemembered() = start()
    override fun onForgotten() = scope.cancel()
    abstract fun start()
    /**
     * The Job is dropped, so methods such as add and send return at once, before the request
     * finishes.
     */
    fun launch(block: suspend () -> Unit) { scope.launch { block() } }

    companion object {
        /** The model made once for the screen at this place of the composition. */
        @JvmStatic fun <T : RouteModel> remember(c: Composer, make: (CoroutineScope) -> T): T {
            // The slot at this position holds the model once it is made. Composer.EMPTY marks the
            // first composition, and only then does make run with the root's scope and the result
            // get stored. Later recompositions return the same instance, and the caller's
            // enclosing group decides which slot this is.
            var v = c.rememberedValue()
            if (v === Composer.EMPTY) { v = make(c.root.scope); c.updateRememberedValue(v) }
            @Suppress("UNCHECKED_CAST") return v as T
        }
    }
}

/** The current household's id and the backend, or null with no household or no network. */
suspend fun <T> AgendaRepository.call(block: suspend ApiService.(String) -> T): T? = try {
    (database as AgendaDatabase).householdDao.current()?.let { (api as ApiService).block(it.id) }
} catch (e: IOException) { null }

/**
 * A successful response gives null. Otherwise the result is the backend's message from
 * errorMessage, or "HTTP " plus the status code when that yields null, for example "HTTP 500".
 */
private fun <T> ApiResponse<T>.error(): String? = if (raw.isSuccessful) null else AgendaRepository.errorMessage(errorBody()?.string()) ?: "HTTP ${raw.code}"

/** The settings: reminders (the store NotificationHelper reads), the calendar link, logout. */
class SettingsModel(private val container: AppContainer, parent: CoroutineScope) : RouteModel(parent) {
    private val settings = container.settingsRepository
    /**
     * Seeded with the repository's current value, so the first frame shows the settings before the
     * collection in start delivers anything.
     */
    @JvmField val reminders = ComposeState((settings.settingsFlow as SharedState<*>).value)
    /**
     * Stays null until the calendar request answers, and stays null when it fails or there is no
     * household.
     */
    @JvmField val calendar = ComposeState(null)
    /**
     * Kept apart from calendar so openCalendar can read the URL directly. Null means there is
     * nothing to open.
     */
    private var feedUrl: String? = null

    override fun start() {
        // Copies each settings value into reminders for as long as the model's scope lives.
        launch { (settings.settingsFlow as Flow<*>).collect { reminders.value = it } }
        launch {
            // A null from call (no household or an IOException) ends the launch and leaves
            // calendar null.
            val info = container.repository.call { getCalendar(it) } ?: return@launch
            val body = info.body()
            feedUrl = body?.url
            // A body gives ACTIVE when enabled and NOT_LINKED otherwise, along with the
            // household's name and URL. A missing body with status 404 gives NOT_CONFIGURED. Any
            // other outcome, such as a 500, sets null.
            calendar.value = when {
                body != null -> CalendarStatus((container.repository.database as AgendaDatabase).householdDao.current()?.name, if (body.enabled) CalendarLinkState.ACTIVE else CalendarLinkState.NOT_LINKED, body.url, 0, 0, 0)
                info.raw.code == 404 -> CalendarStatus(null, CalendarLinkState.NOT_CONFIGURED, null, 0, 0, 0)
                else -> null
            }
        }
    }

    /** Saves reminders on or off and the lead time where NotificationHelper reads them. */
    @JvmField val onReminders = SuspendSink { settings.save(it as ReminderSettings); Unit }

    /** Starts a view of the calendar's feed URL. */
    fun openCalendar(context: Context) {
        // While the URL is unknown (request pending or failed), the tap does nothing.
        val url = feedUrl ?: return
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Ends the session on the backend and on the device. */
    fun logout(then: () -> Unit) = launch {
        // then runs only after logout returns. If logout throws, then is skipped and no navigation
        // happens.
        container.auth.logout()
        then()
    }
}

/** The household's absences: list, add (refused ranges show the backend's error), remove. */
class AbsencesModel(private val repo: AgendaRepository, parent: CoroutineScope) : RouteModel(parent) {
    @JvmField val absences = ComposeState(emptyList<Absence>())
    @JvmField val members = ComposeState(emptyList<Member>())
    /**
     * Holds null, "offline", or the backend's message from error().
     */
    @JvmField val error = ComposeState(null)
    /**
     * The form's picks: a member id and two LocalDates, each null until chosen. add needs all
     * three.
     */
    @JvmField val member = ComposeState(null)
    @JvmField val start = ComposeState(null)
    @JvmField val end = ComposeState(null)

    override fun start() {
        // Follows the repository's member list, so the name lookup and the chips update as it
        // changes.
        launch { @Suppress("UNCHECKED_CAST") (repo.membersFlow as Flow<List<Member>>).collect { members.value = it } }
        launch { load() }
    }

    /**
     * Replaces the list only when a body arrives. A failed or offline call keeps the old list.
     */
    private suspend fun load() { repo.call { getAbsences(it) }?.body()?.let { absences.value = it } }

    /**
     * Fire-and-forget: returns before the request completes.
     */
    fun add() = launch {
        // Any missing pick ends the launch with nothing sent and the error left unchanged.
        val from = start.value as LocalDate? ?: return@launch
        val to = end.value as LocalDate? ?: return@launch
        val memberId = member.value as String? ?: return@launch
        // LocalDate.toString gives ISO text in the form YYYY-MM-DD.
        val response = repo.call { createAbsence(it, CreateAbsenceRequest(memberId, from.toString(), to.toString())) }
        // A null response means no household or an IOException and is shown as offline. On success
        // error() gives null.
        error.value = if (response == null) "offline" else response.error()
        // On success both dates are cleared, the member stays picked, and the list reloads.
        if (error.value == null) { start.value = null; end.value = null; load() }
    }

    /**
     * Reloads only after a successful delete. A failed or offline call changes nothing and sets no
     * error.
     */
    fun remove(a: Absence) = launch { if (repo.call { deleteAbsence(it, a.id) }?.raw?.isSuccessful == true) load() }
}

/** The household's activity, newest first, a page at a time. */
class HistoryModel(private val repo: AgendaRepository, parent: CoroutineScope) : RouteModel(parent) {
    /**
     * Starts empty until the first page arrives.
     */
    @JvmField val state = ComposeState(ActivityScreenState(emptyList<ActivityEntry>(), emptyList<Any>(), null))
    @JvmField val members = ComposeState(emptyList<Member>())
    /** The last page's nextBefore: "More" is offered only while there is one. */
    @JvmField val next = ComposeState(null)

    override fun start() {
        launch { @Suppress("UNCHECKED_CAST") (repo.membersFlow as Flow<List<Member>>).collect { members.value = it } }
        launch { page(null) }
    }

    /**
     * A null before loads the first page, which replaces what is shown. A cursor appends instead:
     * with 50 entries shown, another full page makes 100.
     */
    private suspend fun page(before: String?) {
        // Pages hold up to 50 entries. A failed call returns early and leaves both state and next
        // as they were, so More is still offered.
        val page = repo.call { activity(it, before, 50) }?.body() ?: return
        val shown: List<Any?> = if (before == null) emptyList() else (state.value as ActivityScreenState).activities
        // The page's nextBefore becomes the cursor for the following "More", and null ends paging.
        next.value = page.nextBefore
        state.value = ActivityScreenState(shown + page.items, emptyList<Any>(), null)
    }

    /** "More": the page before the last entry shown, when there is one. */
    @JvmField val loadMore: () -> Any? = { (next.value as String?)?.let { b -> launch { page(b) } }; Unit }
}

/** The household's trash and the restore of an entry (restoreTrashEntry). */
class TrashModel(private val repo: AgendaRepository, parent: CoroutineScope) : RouteModel(parent) {
    @JvmField val members = ComposeState(emptyList<Member>())
    /**
     * The restore callback runs restoreTrashEntry in the model's scope and hands done true only
     * for ActionSuccess, and false for any other result.
     */
    @JvmField val request = TrashRequest(ActivityScreenState(emptyList<Any>(), emptyList<Any>(), null), { entry, done ->
        launch { (done as (Any?) -> Any?).invoke(restoreTrashEntry(repo, (entry as TrashEntry).id) == ActionSuccess) }
        Unit
    })

    override fun start() {
        launch { @Suppress("UNCHECKED_CAST") (repo.membersFlow as Flow<List<Member>>).collect { members.value = it } }
        launch {
            // On failure, the request keeps the empty list it was built with.
            val items = repo.call { getTrash(it) }?.body() ?: return@launch
            // Each fetched item is copied into a TrashEntry before the list is shown.
            request.show(items.map { TrashEntry(it.id, it.title, it.purgeAt, it.date, it.deletedBy) })
        }
    }
}

/** The user's bug reports: send one (with the app's version and the device when asked), list them, withdraw one. */
class ReportModel(private val container: AppContainer, private val version: String?, parent: CoroutineScope) : RouteModel(parent) {
    /**
     * Report calls use the service directly, without a household id, so they still work when no
     * household is set. Each call catches IOException itself.
     */
    private val api = container.apiClient.service
    @JvmField val reports = ComposeState(emptyList<ReportItem>())
    @JvmField val selected = ComposeState(null)
    @JvmField val error = ComposeState(null)
    @JvmField val title = ComposeState("")
    @JvmField val description = ComposeState("")
    @JvmField val diagnostics = ComposeState(true)
    @JvmField val contact = ComposeState(false)
    /** The picked screenshot: its name and bytes, or null. */
    @JvmField val screenshot = ComposeState(null)
    @JvmField val showDetails = ComposeState(false)
    /**
     * The device text, "MANUFACTURER MODEL, Android RELEASE", is built once per model.
     */
    private val info = DiagnosticsInfo(version, "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}, Android ${android.os.Build.VERSION.RELEASE}")
    @JvmField val state = ComposeState(ReportUiState(info))

    /**
     * The list loads once when the model is remembered, and again after each successful send or
     * withdraw.
     */
    override fun start() = launch { load() }

    fun pick(context: Context, uri: Uri) = launch {
        // An unreadable pick returns early and keeps the previous screenshot.
        val bytes = OccurrenceDetailModel.readPicked(context, uri) ?: return@launch
        // Stored as a Pair of display name and bytes, which send and the screen read back.
        screenshot.value = OccurrenceDetailModel.pickedName(context, uri) to bytes
    }

    private suspend fun load() {
        // An IOException or a missing body leaves the reports as they were.
        val list = try { api.getReports().body() } catch (e: IOException) { null } ?: return
        // Statuses are upper-cased for display.
        reports.value = list.map { ReportItem(it.id, it.title, it.createdAt, it.status.uppercase(), it.reply) }
    }

    fun send() = launch {
        // Version and device are sent only while diagnostics is on, and the user id only while
        // contact is on.
        val diag = diagnostics.value == true
        val input = CreateReportRequest(title.value as String, description.value as String, if (diag) info.version else null, if (diag) info.device else null,
            if (contact.value == true) container.apiClient.session.userId else null)
        // An IOException becomes null here, which shows as "offline".
        val response = try { api.createReport(input) } catch (e: IOException) { null }
        error.value = if (response == null) "offline" else response.error()
        @Suppress("UNCHECKED_CAST") val shot = screenshot.value as Pair<String, ByteArray>?
        if (error.value == null && shot != null) error.value = try {
            api.uploadReportScreenshot(response!!.body()!!.id, attachmentPart(shot.first, shot.second.toRequestBody("image/*".toMediaTypeOrNull()))).error()
        } catch (e: IOException) { "offline" }
        // The form is cleared and the list reloaded only when both steps succeeded. On failure the
        // typed text stays for another try.
        if (error.value == null) { title.value = ""; description.value = ""; screenshot.value = null; load() }
    }

    fun withdraw(item: ReportItem) = launch {
        // The selection is cleared first, whatever the outcome.
        selected.value = null
        // Reloads only when the delete succeeded. An IOException counts as failure.
        if (try { api.deleteReport(item.id).raw.isSuccessful } catch (e: IOException) { false }) load()
    }

    companion object {
        /**
         * One contract object, used by every report screen through rememberResultLauncher.
         */
        @JvmField val PICK: ResultContract = StartForResult()
    }
}

/** The settings, absences, history, trash and report screens, each with its model remembered. */
object SettingsScreens {
    /**
     * Stateless receivers handed to ScreenLambda and ComposeLambda where those expect a scope.
     */
    private val column = object : VerticalScope {}
    private val options = object : ReportColumnScope {}

    /**
     * Adapt plain Kotlin lambdas to the ChangeFlow and SuspendSink interfaces, each returning
     * Unit.
     */
    private fun flow(f: () -> Unit) = object : ChangeFlow { override fun invoke(): Any? { f(); return Unit } }
    private fun sink(f: (Any?) -> Unit) = SuspendSink { f(it); Unit }
    /**
     * Reads the Context from the composition locals on every call and formats the string with
     * args.
     */
    fun str(c: Composer, id: Int, vararg args: Any?): String = (c.consume(AndroidLocals.CONTEXT) as Context).getString(id, *args)
    fun text(c: Composer, s: String) { c.element("text").put("text", s) }
    /**
     * The label's hashCode becomes the content block's key, so each distinct text gets its own
     * key.
     */
    fun button(c: Composer, label: String, enabled: Boolean = true, f: () -> Unit) =
        Buttons.textButton(flow(f), null, enabled, null, null, null, TasksScreen.label(label.hashCode(), label), c, 0, 0)
    fun field(c: Composer, label: String, value: String, onChange: (String) -> Unit) =
        TextFields.outlinedTextField(value, sink { onChange(it as String) }, null, TasksScreen.label(label.hashCode(), label), null, c)
    /** A date typed as YYYY-MM-DD: the state holds the LocalDate once the text is a date, else null. */
    private fun dateField(c: Composer, label: String, state: ComposeState) = group(c, label.hashCode()) {
        // The raw text is remembered apart from state, so a half-typed value survives
        // recomposition. It is seeded from state's date text, or empty.
        val typed = c.rememberedValue().let { if (it === Composer.EMPTY) ComposeState(state.value?.toString() ?: "").also(c::updateRememberedValue) else it } as ComposeState
        // When state was cleared (after a successful add) while the text still parses as a date,
        // the text is blanked too. A half-typed text that does not parse stays.
        if (state.value == null && runCatching { LocalDate.parse(typed.value as String) }.isSuccess) typed.value = ""
        // Each edit stores the text and sets state to the parsed date, or null while it does not
        // parse.
        field(c, label, typed.value as String) { typed.value = it; state.value = runCatching { LocalDate.parse(it) }.getOrNull() }
    }
    /**
     * Every screen part is wrapped this way so its remembered slots stay under its own key.
     */
    private fun group(c: Composer, key: Int, body: () -> Unit) { c.startReplaceGroup(key); body(); c.endGroup(false) }

    @JvmStatic fun settings(c: Composer, container: AppContainer, navController: NavHostController) = group(c, 1275928039) {
        // Made once for this place, with the root scope as parent.
        val m = RouteModel.remember(c) { SettingsModel(container, it) }
        // Each recomposition passes the latest reminder value, together with the sink that saves a
        // change.
        ScreenLambda(m.onReminders, m.reminders.value, 6.toByte()).invoke(column, c, 0)
        // Read during composition so the tap handler below can use it later.
        val context = c.consume(AndroidLocals.CONTEXT) as Context
        ScreenLambda(sink { m.openCalendar(context) }, m.calendar.value, 5.toByte()).invoke(column, c, 0)
        for ((route, label) in listOf("report" to R.string.title_report, "absences" to R.string.title_absences,
                "history" to R.string.title_history, "trash" to R.string.trash_title)) {
            // Each navigation button sits in a group keyed by its route's hashCode, which keeps
            // the four buttons' slots apart.
            group(c, route.hashCode()) { button(c, str(c, label)) { NavHostController.navigateTo(navController, route) } }
        }
        // Once logout finishes, the app navigates to "today".
        button(c, str(c, R.string.logout)) { m.logout { NavHostController.navigateTo(navController, "today") } }
    }

    @JvmStatic fun absences(c: Composer, repo: AgendaRepository) = group(c, -1216903387) {
        val m = RouteModel.remember(c) { AbsencesModel(repo, it) }
        @Suppress("UNCHECKED_CAST") val members = m.members.value as List<Member>
        // Looks up the display name among the current members and falls back to the former-member
        // text for ids not found.
        val name = SuspendSink { id -> members.firstOrNull { it.id == id }?.displayName ?: str(c, R.string.history_former_member) }
        @Suppress("UNCHECKED_CAST") val list = m.absences.value as List<Absence>
        // An empty list shows only the empty-state line, and the form still follows.
        if (list.isEmpty()) text(c, str(c, R.string.absence_empty))
        // Each row is keyed by the absence's id, so its slots follow it when the list changes.
        for (a in list) group(c, a.id.hashCode()) {
            c.openElement("item")
            text(c, str(c, R.string.absence_row, name.invoke(a.memberId), a.startDate, a.endDate))
            // The icon button removes this absence, and the list reloads once the delete succeeds.
            Buttons.iconButton(flow { m.remove(a) }, null, true, null, null, null, null, ComposeBodyLambda(name, AbsenceItem(a, a.memberId), 0.toByte()), c, 0, 0)
            c.closeElement()
        }
        for (member in members) group(c, member.id.hashCode()) {
            // A chip is shown selected when its member's id is the picked one, and a tap picks
            // that member.
            Chips.filterChip(m.member.value == member.id, flow { m.member.value = member.id }, TasksScreen.label(member.id.hashCode(), member.displayName),
                null, true, null, null, null, null, null, c, 0, 16)
        }
        dateField(c, str(c, R.string.absence_start), m.start)
        dateField(c, str(c, R.string.absence_end), m.end)
        (m.error.value as String?)?.let { text(c, str(c, R.string.absence_failed, it)) }
        // Add is enabled only with a member and both dates set. add checks all three again before
        // sending.
        Buttons.textButton(flow { m.add() }, null, m.member.value != null && m.start.value != null && m.end.value != null, null, null, null,
            ComposableBlock(-1216903386, true, { cc: Any?, ch: Any? -> ComposeLambdaSwitch(4.toByte()).invoke(RowContentScope.INSTANCE, cc, ch) }), c, 0, 0)
    }

    @JvmStatic fun report(c: Composer, container: AppContainer) = group(c, -2117971322) {
        val ctx = c.consume(AndroidLocals.CONTEXT) as Context
        // The version name is null when the package lookup fails.
        val m = RouteModel.remember(c) { ReportModel(container, runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull(), it) }
        field(c, str(c, R.string.report_title), m.title.value as String) { m.title.value = it }
        field(c, str(c, R.string.report_description), m.description.value as String) { m.description.value = it }
        ComposeLambda(m.diagnostics, m.showDetails, m.contact, m.state).invoke(options, c, 0)
        // The launcher is remembered across recompositions. A result carrying a data URI goes to
        // pick, and a result without one does nothing.
        val picker = ValueEquality.rememberResultLauncher(ReportModel.PICK, { (it as ResultEnvelope).data?.data?.let { uri -> m.pick(ctx, uri) }; Unit }, c, 0)
        (m.screenshot.value as Pair<*, *>?)?.let { text(c, str(c, R.string.report_screenshot_picked, it.first)) }
        button(c, str(c, R.string.report_screenshot_add)) { picker.launch(OccurrencePanel.pickIntent("image/*")) }
        (m.error.value as String?)?.let { text(c, str(c, R.string.report_failed, it)) }
        // Send is enabled only when both the title and the description are non-blank.
        button(c, str(c, R.string.report_send), (m.title.value as String).isNotBlank() && (m.description.value as String).isNotBlank()) { m.send() }
        @Suppress("UNCHECKED_CAST") for (r in m.reports.value as List<ReportItem>) group(c, r.id.hashCode()) {
            c.openElement("item")
            // Tapping a row sets selected. Only the row that is the selected object, compared by
            // identity, shows Withdraw.
            ScreenLambda(r, m.selected, 3.toByte()).invoke(column, c, 0)
            if (m.selected.value === r) Buttons.textButton(flow { m.withdraw(r) }, null, true, null, null, null,
                ComposableBlock(-2117971321, true, { cc: Any?, ch: Any? -> ComposeLambdaSwitch((-1).toByte()).invoke(RowContentScope.INSTANCE, cc, ch) }), c, 0, 0)
            c.closeElement()
        }
    }

    @JvmStatic fun history(c: Composer, repo: AgendaRepository) = group(c, -315835452) {
        val m = RouteModel.remember(c) { HistoryModel(repo, it) }
        // loadMore is passed only while next holds a cursor, so a null cursor hides "More".
        @Suppress("UNCHECKED_CAST") ValueEquality.HistoryContent(m.state.value as ActivityScreenState, m.members.value as List<Any?>, m.loadMore.takeIf { m.next.value != null }, c, 0)
    }

    @JvmStatic fun trash(c: Composer, repo: AgendaRepository, navController: NavHostController) = group(c, -315835451) {
        val m = RouteModel.remember(c) { TrashModel(repo, it) }
        // The first callback pops the navigation back stack, and the second does nothing.
        @Suppress("UNCHECKED_CAST") ValueEquality.TrashRestoreContent(m.request, m.members.value as List<Any?>,
            { navController.back(); Unit }, { Unit }, c, 0)
    }
}
