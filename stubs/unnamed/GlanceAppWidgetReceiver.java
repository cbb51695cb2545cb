// Glance's GlanceAppWidgetReceiver: the broadcast receiver of a widget, which names its GlanceAppWidget.
package unnamed;

import android.appwidget.AppWidgetProvider;

public abstract class GlanceAppWidgetReceiver extends AppWidgetProvider {
    public abstract AppWidgetBase getGlanceAppWidget();
}
