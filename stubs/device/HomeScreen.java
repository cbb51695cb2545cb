// The home screen, as the app-widget host: places one widget of each of the app's widget receivers
// (an id bound to the receiver, its APPWIDGET_UPDATE delivered), prints what each shows (what the
// Glance stand-in's WidgetHost recorded for the id) and acts on an element of a widget.
package device;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.UiElement;
import unnamed.WidgetHost;

import static org.robolectric.Shadows.shadowOf;

public final class HomeScreen {
    private final Application app;
    /** The placed widgets' ids by the widget's name. */
    public final Map<String, Integer> widgets = new LinkedHashMap<>();

    private HomeScreen(Application app) {
        this.app = app;
    }

    public static HomeScreen place(Application app) throws Exception {
        HomeScreen home = new HomeScreen(app);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = 1;
        for (ActivityInfo r : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            Class<?> type = Class.forName(r.name);
            if (!AppWidgetProvider.class.isAssignableFrom(type)) continue;
            ComponentName provider = new ComponentName(app, r.name);
            shadowOf(manager).bindAppWidgetId(id, provider);
            home.widgets.put(app.getString(r.labelRes), id);
            // The receiver is built and called directly, not sent a broadcast, so its onReceive
            // runs at once on this thread.
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
            ((AppWidgetProvider) type.getDeclaredConstructor().newInstance()).onReceive(app, update);
            id++;
        }
        home.settle(1);
        return home;
    }

    /** What the named widget shows. */
    public UiElement tree(String name) {
        UiElement tree = WidgetHost.tree(widgets.get(name));
        return tree == null ? new UiElement("widget") : tree;
    }

    /** Runs the main thread and background work (the widgets' updates) for about the given time. */
    public void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * NAME:TEXT (TEXT#N for the N-th): acts on the element of the widget NAME that shows TEXT; returns the
     * activity intent that the tap started, if any.
     */
    public Intent tap(String spec) throws InterruptedException {
        String name = spec.substring(0, Math.max(0, spec.indexOf(':')));
        String text = spec.substring(spec.indexOf(':') + 1);
        int n = 1;
        if (text.matches(".*#\\d+")) {
            n = Integer.parseInt(text.substring(text.lastIndexOf('#') + 1));
            text = text.substring(0, text.lastIndexOf('#'));
        }
        if (!widgets.containsKey(name)) throw new IllegalStateException("no widget \"" + name + "\"");
        int seen = 0;
        for (UiElement e : tree(name).all()) {
            if (!text.equals(e.text()) || ++seen < n) continue;
            Runnable action = e.tapAction();
            if (action == null) throw new IllegalStateException("\"" + text + "\" does not act on a tap");
            action.run();
            settle(1);
            return shadowOf(app).getNextStartedActivity();
        }
        throw new IllegalStateException("widget " + name + " shows no \"" + text + "\"");
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (String name : widgets.keySet()) out.append("widget ").append(name).append(":\n").append(tree(name));
        return out.toString();
    }
}
