package unnamed;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;

/**
 * The calendar's model: the shown month and the selected day (the route's two states), the
 * household's occurrences and members' names from the repository, and the loading of each shown
 * month from the backend (FetchDateRange, whose results arrive on state). A month loads when it is
 * first shown; a failed load shows its error until Retry loads it again. It is remembered by the
 * screen and follows the repository while in the composition.
 */
public final class CalendarViewModel implements DateSelectionCallback, RememberObserver {
    public final RangeRepository repository;
    /** FetchDateRange's results: FetchRange when a range is loaded, SyncFailure when it is not. */
    public final MutableSharedFlow<Object> state = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    /** The shown month (YearMonth; null reads as this month). */
    public final StateSource month;
    /** The selected day (LocalDate; null reads as today). */
    public final StateSource selected;
    /** Every occurrence of the household (List of Occurrence). */
    public final ComposeState occurrences = new ComposeState(Collections.emptyList());
    /** Member id to display name. */
    public final ComposeState users = new ComposeState(new LinkedHashMap<>());
    /** Whether the shown month is loading. */
    public final ComposeState loading = new ComposeState(Boolean.FALSE);
    /** The string id of the shown month's failed load, or null. */
    public final ComposeState error = new ComposeState(null);
    /** What the done control of a row failed with, or null. */
    public final ComposeState actionError = new ComposeState(null);
    /** The snackbar's Undo of a completion (set by the screen). */
    public DoneUndo undo;

    private final CoroutineScope scope;
    private final LocalDate today;
    private final Set<YearMonth> loaded = new HashSet<>();
    private final Set<YearMonth> inFlight = new HashSet<>();
    private final List<Job> jobs = new ArrayList<>();
    private String householdId;

    /** MonthStepper's callback: shows the month it is given. */
    public final SuspendSink monthSink = value -> {
        showMonth((YearMonth) value);
        return Unit.INSTANCE;
    };

    public CalendarViewModel(RangeRepository repository, CoroutineScope scope, StateSource month, StateSource selected) {
        this.repository = repository;
        this.scope = scope;
        // A null source gets a private state starting at null, which reads as this month or today.
        this.month = month != null ? month : new ComposeState(null);
        this.selected = selected != null ? selected : new ComposeState(null);
        // today is fixed when the model is built. A model still shown after midnight keeps the
        // earlier day.
        this.today = repository.agenda.today();
    }

    public LocalDate today() {
        return today;
    }

    public YearMonth shownMonth() {
        Object value = month.getValue();
        // Any value that is not a YearMonth, null included, falls back to today's month.
        return value instanceof YearMonth ? (YearMonth) value : YearMonth.from(today);
    }

    public LocalDate selectedDay() {
        Object value = selected.getValue();
        return value instanceof LocalDate ? (LocalDate) value : today;
    }

    @Override
    public void onRemembered() {
        start();
    }

    @Override
    public void onForgotten() {
        // Cancelling every job stops the collectors and any running loads. Clearing the list lets
        // a later start subscribe again.
        for (Job job : jobs) job.cancel(null);
        jobs.clear();
    }

    /** Follows FetchDateRange's results, the household, its occurrences and its members. */
    @SuppressWarnings("unchecked")
    public void start() {
        // start does nothing while jobs exist, so flows are never collected twice.
        if (!jobs.isEmpty()) return;
        // The result collector subscribes before any load can start, because state has no replay.
        jobs.add(ScreenFlows.collect(scope, state, this::onFetched));
        jobs.add(ScreenFlows.collect(scope, repository.agenda.householdsFlow, value -> {
            List<HouseholdEntity> households = (List<HouseholdEntity>) value;
            // Only the first household counts. An empty list sets the id to null, which blocks
            // loads.
            String id = households.isEmpty() ? null : households.get(0).getId();
            // changed is true only for a new non-null id.
            boolean changed = id != null && !id.equals(householdId);
            householdId = id;
            if (changed) {
                // Months loaded for another household are forgotten, and the shown month loads
                // again.
                loaded.clear();
                load(shownMonth());
            }
        }));
        jobs.add(ScreenFlows.collect(scope, repository.agenda.occurrencesFlow, value -> occurrences.setValue(value)));
        jobs.add(ScreenFlows.collect(scope, repository.agenda.memberNamesFlow,
                value -> users.setValue(new LinkedHashMap<>((Map<Object, Object>) value))));
    }

    /** Shows a month (MonthStepper's previous and next), loading it if it is not loaded yet. */
    public void showMonth(YearMonth next) {
        month.setValue(next);
        // Moving to another month clears the previous month's error.
        error.setValue(null);
        // Loaded months are not fetched again. A failed month never entered loaded, so it loads
        // again.
        if (!loaded.contains(next)) load(next);
    }

    /** Loads the month's occurrences from the backend (nothing while no household is known). */
    public void load(YearMonth target) {
        // At most one fetch per month runs at a time.
        if (householdId == null || inFlight.contains(target)) return;
        inFlight.add(target);
        // Only the shown month raises loading, so fetches for other months leave the label alone.
        if (target.equals(shownMonth())) loading.setValue(Boolean.TRUE);
        // The range covers the whole month from the 1st through atEndOfMonth(); a leap-year
        // February ends on the 29th.
        FetchDateRange fetch = new FetchDateRange(this, new RangeRequest(householdId, target), target.atDay(1), false,
                target.atEndOfMonth());
        // The job is kept so onForgotten cancels it. The list gains one entry per load.
        jobs.add(ScreenFlows.launch(scope, EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> fetch.invoke(s, (Continuation) continuation)));
    }

    /** Retry after a failed load: loads the shown month again. */
    public void retry() {
        error.setValue(null);
        load(shownMonth());
    }

    private void onFetched(Object result) {
        if (result instanceof FetchRange) {
            YearMonth done = (YearMonth) ((FetchRange) result).month;
            inFlight.remove(done);
            loaded.add(done);
            // Only the shown month's result clears the loading label and the error.
            if (done.equals(shownMonth())) {
                loading.setValue(Boolean.FALSE);
                error.setValue(null);
            }
        } else if (result instanceof SyncFailure) {
            // FetchDateRange does not say which month failed: every pending load has ended.
            inFlight.clear();
            loading.setValue(Boolean.FALSE);
            error.setValue(R.string.calendar_load_failed);
        }
    }

    /** A day tapped (DispatchingLambda case 16): it becomes the selected day. */
    @Override
    public Object onDateSelected(LocalDate date, Object request) {
        selected.setValue(date);
        return Unit.INSTANCE;
    }

    /** The occurrences dated on day, by start time (untimed first), then title. */
    @SuppressWarnings("unchecked")
    public List<Occurrence> occurrencesOn(LocalDate day) {
        List<Occurrence> out = new ArrayList<>();
        for (Object o : (List<Object>) occurrences.getValue()) {
            Occurrence occurrence = (Occurrence) o;
            if (day.equals(occurrence.date)) out.add(occurrence);
        }
        // Untimed occurrences sort as -1, before minute 0. A null title sorts as "".
        out.sort(Comparator.comparing((Occurrence o) -> o.startMinute == null ? -1 : o.startMinute)
                .thenComparing(o -> o.title == null ? "" : o.title));
        return out;
    }

    /** The days of the month that hold at least one occurrence. */
    @SuppressWarnings("unchecked")
    public Set<LocalDate> busyDays(YearMonth shown) {
        Set<LocalDate> days = new HashSet<>();
        for (Object o : (List<Object>) occurrences.getValue()) {
            LocalDate date = ((Occurrence) o).date;
            // Occurrences without a date are skipped here and counted by unscheduledCount.
            if (date != null && YearMonth.from(date).equals(shown)) days.add(date);
        }
        return days;
    }

    /** How many occurrences have no date (the calendar cannot show them). */
    @SuppressWarnings("unchecked")
    public int unscheduledCount() {
        int count = 0;
        for (Object o : (List<Object>) occurrences.getValue()) {
            if (((Occurrence) o).date == null) count++;
        }
        return count;
    }

    /** A row's done control: a to-do is completed, a done one reopened, on the backend and locally. */
    public void toggleDone(Occurrence item) {
        // The job is kept so onForgotten cancels it. undo is whatever the screen set before.
        jobs.add(TasksViewModel.toggleDone(scope, repository.agenda, item, actionError, undo));
    }
}
