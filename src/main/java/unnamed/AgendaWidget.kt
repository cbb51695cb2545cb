package unnamed

import android.content.Context
import app.tandem.foyer.AgendaApplication
import java.time.Clock
import kotlinx.coroutines.flow.first

/** Supplies the content of one of three widgets, chosen by [variant]. */
class AgendaWidget(private val variant: Byte) : AppWidgetBase() {
  /**
   * Every variant reads the repository from the container, so the application must be an
   * AgendaApplication.
   */
  override suspend fun run(context: Context) {
    // 0 gives the agenda snapshot, 1 the daily snapshot, and every other value the task lists.
    when (variant.toInt()) {
      0 -> {
        val repository = (context.applicationContext as AgendaApplication).container.repository
        // The cast assumes action 24 returns an AgendaState; any other result throws a
        // ClassCastException.
        val snapshot = AGENDA_STATE_BUILDER.buildState(repository, Clock.systemUTC()) as AgendaState
        provideContent { AgendaSnapshotContent(snapshot) }
      }
      1 -> {
        val repository = (context.applicationContext as AgendaApplication).container.repository
        // The cast assumes action 19 returns a DailySnapshot; any other result throws a
        // ClassCastException.
        val snapshot = TODAY_STATE_BUILDER.buildState(repository, Clock.systemUTC()) as DailySnapshot
        provideContent { DailySnapshotContent(snapshot) }
      }
      else -> {
        val repository = (context.applicationContext as AgendaApplication).container.repository
        // Reads only the first value of each flow, so the widget shows one snapshot and is not
        // updated by later emissions.
        val signedIn = repository.currentUser.first() != null
        // Archived lists are not shown.
        val lists = repository.taskLists.first().filter { !it.archived }
        provideContent { TaskListsContent(signedIn, lists) }
      }
    }
  }

  companion object {
    /**
     * Both builders live in the companion, so all widget instances share them.
     */
    val TODAY_STATE_BUILDER = SyncActionFactory(19)
    val AGENDA_STATE_BUILDER = SyncActionFactory(24)
  }
}
