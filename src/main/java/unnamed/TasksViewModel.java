package unnamed;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

/**
 * The tasks list's model: the household's occurrences and members' names from the repository,
 * the two filters (TaskListFilters: DispatchingLambda cases 2 and 3) and the search. The query
 * the field shows (query) is handed through a channel to EventStreamWorker's collectAndLaunch,
 * whose sender writes it, lower-cased, as the query the list searches with (DatabaseTask mode 0),
 * so that the latest query typed wins. It is remembered by the screen and follows the repository
 * while in the composition.
 */
public final class TasksViewModel implements RememberObserver {
    public final AgendaRepository repository;
    /** The two filters (TaskListFilters). */
    public final ComposeState filter = new ComposeState(new TaskListFilters(DueFilter.NOW, Audience.EVERYONE));
    /** The search field's text. */
    public final ComposeState query = new ComposeState("");
    /** The query the list is searched with, lower-cased (written by the query sender). */
    public final ComposeState appliedQuery = new ComposeState("");
    /** Whether a query is being applied (the sender's busy state). */
    public final ComposeState searching = new ComposeState(Boolean.FALSE);
    /** Every occurrence of the household (List of Occurrence). */
    public final ComposeState occurrences = new ComposeState(Collections.emptyList());
    /** Member id to display name. */
    public final ComposeState users = new ComposeState(new LinkedHashMap<>());
    /** What the done control of a row failed with (a string id), or null. */
    public final ComposeState actionError = new ComposeState(null);
    /** The snackbar's Undo of a completion (set by the screen). */
    public DoneUndo undo;

    private final CoroutineScope scope;
    /**
     * Unlimited, so offer never fails and no typed text is dropped; the sender takes the values in
     * order, so the last one typed is the one left applied.
     */
    private final Channel<Object> queries = ChannelKt.Channel(Channel.UNLIMITED, null, null);
    private final List<Job> jobs = new ArrayList<>();

    /** Applies a query: the list searches with it lower-cased (Locale.ROOT, as DatabaseTask mode 0 does). */
    private final ItemClient sender = (item, output, busy, continuation) -> {
        // Busy is set only around the write, so searching is true just while a query is being
        // applied.
        busy.setValue(Boolean.TRUE);
        // Locale.ROOT keeps the lower-casing independent of the device language.
        output.setValue(((String) item).toLowerCase(Locale.ROOT));
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    };

    /** The search field's onValueChange (and the clear button's, with ""). */
    public final SuspendSink onQueryChange = value -> {
        setQuery((String) value);
        return Unit.INSTANCE;
    };

    public TasksViewModel(AgendaRepository repository, CoroutineScope scope) {
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
        start();
    }

    @Override
    public void onForgotten() {
        // Clearing the list is what lets start run again when the model is remembered anew.
        for (Job job : jobs) job.cancel(null);
        jobs.clear();
    }

    /** Follows the occurrences and the members, and starts the query sender. */
    @SuppressWarnings("unchecked")
    public void start() {
        // A second onRemembered or start call must not add a second set of collectors.
        if (!jobs.isEmpty()) return;
        jobs.add(ScreenFlows.collect(scope, repository.occurrencesFlow, value -> occurrences.setValue(value)));
        jobs.add(ScreenFlows.collect(scope, repository.memberNamesFlow,
                value -> users.setValue(new LinkedHashMap<>((Map<Object, Object>) value))));
        EventStreamWorker worker = new EventStreamWorker();
        jobs.add(ScreenFlows.launch(scope, EmptyCoroutineContext.INSTANCE, (s, continuation) ->
                worker.collectAndLaunch(scope, queries, sender, appliedQuery, searching, (Continuation) continuation)));
    }

    /** The field's new text: shown at once, searched with once the sender applies it. */
    public void setQuery(String text) {
        // A null text is stored and sent as "", so the field and the channel never carry null.
        query.setValue(text == null ? "" : text);
        // offer is trySend as Java can call it (an unlimited channel always takes the value).
        queries.offer(query.getValue());
    }

    public void setDueFilter(DueFilter dueFilter) {
        TaskListFilters current = (TaskListFilters) filter.getValue();
        filter.setValue(new TaskListFilters(dueFilter, current.audience));
    }

    public void setAudience(Audience audience) {
        TaskListFilters current = (TaskListFilters) filter.getValue();
        filter.setValue(new TaskListFilters(current.dueFilter, audience));
    }

    public LocalDate today() {
        return repository.today();
    }

    /**
     * The occurrences the list shows: those the due filter (case 2), the audience filter (case 3,
     * against the signed-in member's id) and the search (mode 0) all keep, by date (undated last),
     * start time and title.
     */
    @SuppressWarnings("unchecked")
    public List<Occurrence> visible() {
        TaskListFilters current = (TaskListFilters) filter.getValue();
        // The filters are built on every call, so a changed day, member or applied query takes
        // effect at the next call.
        DispatchingLambda due = new DispatchingLambda(current, today(), (byte) 2);
        DispatchingLambda audience = new DispatchingLambda(current, repository.getCurrentMemberId(), (byte) 3);
        DatabaseTask search = new DatabaseTask((String) appliedQuery.getValue(), (byte) 0);
        List<Occurrence> out = new ArrayList<>();
        for (Object o : (List<Object>) occurrences.getValue()) {
            // A filter answering anything but Boolean.TRUE, null included, leaves the occurrence
            // out.
            if (Boolean.TRUE.equals(due.invoke(o)) && Boolean.TRUE.equals(audience.invoke(o))
                    && Boolean.TRUE.equals(search.invoke(o))) {
                out.add((Occurrence) o);
            }
        }
        // Undated occurrences sort last, an untimed one (-1) comes before timed ones of its day,
        // and a null title sorts as "". For example, on one day an untimed row comes before 09:00
        // (540), which comes before 18:30 (1110).
        out.sort(Comparator.comparing((Occurrence o) -> o.date, Comparator.nullsLast(Comparator.<LocalDate>naturalOrder()))
                .thenComparing(o -> o.startMinute == null ? -1 : o.startMinute)
                .thenComparing(o -> o.title == null ? "" : o.title));
        return out;
    }

    /** A row's done control. */
    public void toggleDone(Occurrence item) {
        // Kept in jobs so onForgotten also cancels a toggle still in flight.
        jobs.add(toggleDone(scope, repository, item, actionError, undo));
    }

    /**
     * Completes a to-do occurrence or reopens a done one, on the backend and in its local row (the
     * repository's complete / reopen, run on the IO dispatcher); a refusal or no connection puts
     * tasks_action_failed in error; a completion offers undo's snackbar.
     */
    public static Job toggleDone(CoroutineScope scope, AgendaRepository repository, Occurrence item, ComposeState error, DoneUndo undo) {
        return ScreenFlows.launch(scope, Dispatchers.getIO(), (s, continuation) -> {
            Object done;
            try {
                // The item's done flag at the tap decides between reopen and complete.
                done = ScreenFlows.callBlocking(k -> item.isDone() ? repository.reopen(item.id, k) : repository.complete(item.id, k));
            } catch (InterruptedException e) {
                // An interrupted call counts as a failure and shows the error.
                done = Boolean.FALSE;
            }
            // A success clears an error left by an earlier action.
            error.setValue(Boolean.TRUE.equals(done) ? null : R.string.tasks_action_failed);
            // Undo is offered only for a completion, never after a reopen.
            if (undo != null && Boolean.TRUE.equals(done) && !item.isDone()) undo.launch(scope, item);
            return Unit.INSTANCE;
        });
    }
}
