// androidx.activity's ComponentActivity.enableEdgeToEdge(): the default bar styles (transparent
// status bar, light or dark scrim behind the navigation bar) applied by SystemBarsController.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdge {
    /** SystemBarStyle's default light and dark navigation bar scrims. */
    public static final int DEFAULT_LIGHT_SCRIM = 0xE6FFFFFF;
    public static final int DEFAULT_DARK_SCRIM = 0x801B1B1B;

    private EdgeToEdge() {
    }

    public static void enable(Activity activity) {
        BarStyle status = BarStyle.auto(0, 0);
        BarStyle navigation = BarStyle.auto(DEFAULT_LIGHT_SCRIM, DEFAULT_DARK_SCRIM);
        View view = activity.getWindow().getDecorView();
        new SystemBarsController().applyStyle(status, navigation, activity.getWindow(), view,
                status.isDark(view.getResources()), navigation.isDark(view.getResources()));
    }
}
