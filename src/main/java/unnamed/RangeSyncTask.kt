package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar's load of one date range, as FetchDateRange runs it on the repository's dispatcher:
 * the household's occurrences from [startDate] to [endDate] (the start's day alone when null).
 */
class RangeSyncTask(
    private val repository: RangeRepository,
    private val householdId: String,
    private val startDate: LocalDate,
    private val endDate: LocalDate?
) : suspend (CoroutineScope) -> SyncOutcome {
    /**
     * A null end loads the start's day alone; loadRange blocks, so this must run on the
     * repository's dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope): SyncOutcome =
        repository.loadRange(householdId, startDate, endDate ?: startDate)
}
