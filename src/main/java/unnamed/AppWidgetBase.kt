/*
 * Drives an app widget's lifecycle through a shared mutex scope: update runs a session block for
 * the widget's id, and handleDeletion closes that session, runs the deletion step and then removes
 * the widget's persisted state.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log

import java.util.concurrent.CancellationException

abstract class AppWidgetBase {
    val sessionManager: MutexScope = DefaultMutexScope.INSTANCE
    val sizeConfig: SizeConfig = SizeConfig.DEFAULT
    val stateDefinition: StoreDefinition? = StoreDefinition.DEFAULT

    abstract suspend fun run(context: Context)

    /**
     * Order matters here. The session is closed before the deletion step runs, and the finally
     * block removes stored state even when that step throws or is cancelled. With a null
     * stateDefinition nothing is deleted.
     */
    final suspend fun handleDeletion(context: Context, appWidgetId: Int) {
        sessionManager.execute(SessionCloseBlock(WidgetId(appWidgetId), null, 2))
        try {
            // The deletion callback has no body in this class.
        } catch (e: CancellationException) {
            // Cancellation is not reported as an error.
        } catch (th: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", th)
        } finally {
            val definition = stateDefinition
            if (definition != null) {
                StateStore.INSTANCE.deleteStore(context, definition, WidgetKeys.storeKey(appWidgetId))
            }
        }
    }

    companion object {
        suspend fun update(widget: AppWidgetBase, context: Context, appWidgetId: Int) {
            // Tracing starts only on API level 29 or newer, and only while the shared flag is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TracingFlags.enabled.get()) {
                AsyncTrace.instance.begin("GlanceAppWidget::update", 0)
            }
            val widgetId = WidgetId(appWidgetId)
            widget.sessionManager.execute(WidgetSessionBlock(context, widgetId, widget, null, 5))
        }
    }
}
