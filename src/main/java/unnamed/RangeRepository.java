package unnamed;

import app.tandem.foyer.data.local.AgendaDatabase;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

/**
 * The calendar's part of the agenda: it loads a date range of the current household's occurrences
 * from the backend into the database. The refresh replaces only the range it loaded: the server's
 * rows dated inside it give way to the fresh ones, rows of other dates and rows made here and not
 * sent yet stay. Its calls block, so they run on dispatcher (FetchDateRange runs them there).
 */
public final class RangeRepository {
    public final AgendaRepository agenda;
    public final AgendaDatabase database;
    public final ApiService api;
    /** Where the loads run. */
    public final CoroutineDispatcher dispatcher;

    public RangeRepository(AppContainer container) {
        // The default runs the loads on the IO dispatcher.
        this(container.repository, container.database, (ApiService) container.repository.api, Dispatchers.getIO());
    }

    public RangeRepository(AgendaRepository agenda, AgendaDatabase database, ApiService api, CoroutineDispatcher dispatcher) {
        this.agenda = agenda;
        this.database = database;
        this.api = api;
        this.dispatcher = dispatcher;
    }

    /**
     * Loads householdId's occurrences dated from..to (both included) from the backend and puts them
     * in place of that range's server rows, in one transaction. Offline when signed out or the
     * backend cannot be reached; an Error with the backend's message when it refuses.
     */
    @SuppressWarnings("unchecked")
    public SyncOutcome loadRange(String householdId, LocalDate from, LocalDate to) {
        // Signed out or without a household, no request is made.
        if (agenda.session.getAccessToken() == null || householdId == null) {
            return SyncOutcome.Offline.INSTANCE;
        }
        ApiResponse<List<OccurrenceDto>> response;
        try {
            // runBlocking holds the calling thread until the call ends, so this must run on
            // dispatcher, not on the main thread.
            response = (ApiResponse<List<OccurrenceDto>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.occurrences(householdId, "range", from.toString(), to.toString(), 500,
                            (kotlin.coroutines.Continuation) continuation));
        } catch (Exception e) {
            // The backend's calls throw IOException (undeclared, from Kotlin) when it cannot be reached.
            if (e instanceof IOException || e.getCause() instanceof IOException) return SyncOutcome.Offline.INSTANCE;
            // Other failures are not read as offline: runtime ones are rethrown, checked ones
            // wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new IllegalStateException(e);
        }
        List<OccurrenceDto> occurrences = response.body();
        // A null body is a refusal; its message is read if it can be, else the error carries null
        // to errorMessage.
        if (occurrences == null) {
            String error = null;
            try {
                error = response.errorBody != null ? response.errorBody.string() : null;
            } catch (IOException ignored) {
                // The message is only a detail of the failure.
            }
            return new SyncOutcome.Error(AgendaRepository.errorMessage(error));
        }
        OccurrenceDao dao = database.getOccurrenceDao();
        database.performBlocking(false, true, connection -> {
            DatabaseConnection c = (DatabaseConnection) connection;
            // Dates are compared as text on their first ten characters, the yyyy-MM-dd part, so a
            // date with a time still falls in its day; isLocal = 0 spares rows not sent yet.
            SQLiteStatementWrapper delete = c.prepare(
                    "DELETE FROM occurrences WHERE householdId = ? AND isLocal = 0 AND substr(date, 1, 10) >= ? AND substr(date, 1, 10) <= ?");
            try {
                delete.bindText(1, householdId);
                delete.bindText(2, from.toString());
                delete.bindText(3, to.toString());
                // The delete runs before the inserts, so the fresh rows are not removed with the
                // old ones.
                delete.step();
            } finally {
                delete.close();
            }
            // Each fresh row is written through the same connection c, inside the same block as
            // the delete.
            for (OccurrenceDto dto : occurrences) {
                new LambdaDispatcher(dao, AgendaRepositoryKt.toEntity(dto, householdId), (byte) 8).invoke(c);
            }
            return Unit.INSTANCE;
        });
        return SyncOutcome.Success.INSTANCE;
    }
}
