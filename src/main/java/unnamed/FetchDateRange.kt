package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchDateRange(
    val owner: CalendarViewModel,
    val request: RangeRequest,
    val startDate: LocalDate,
    val inclusive: Boolean,
    val endDate: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val householdId = request.householdId
        val repository = owner.repository
        // The sync runs on the repository's dispatcher, over the whole range.
        val outcome = withContext(
            repository.dispatcher,
            RangeSyncTask(repository, householdId, startDate, endDate)
        )
        if (outcome == SyncOutcome.Success) {
            // On success an inclusive fetch emits nothing; otherwise the range is emitted.
            if (!inclusive) {
                owner.state.emit(FetchRange(householdId, request.month, startDate, endDate))
            }
        } else {
            // Any outcome other than success is reported as a SyncFailure.
            owner.state.emit(SyncFailure(outcome))
        }
    }
}
