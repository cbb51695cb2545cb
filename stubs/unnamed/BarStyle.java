// androidx.activity's SystemBarStyle: the bar's scrim colours and how dark mode is told.
// auto(light, dark): dark when the configuration's night mode is on.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
    }

    public static BarStyle auto(int lightScrim, int darkScrim) {
        return new BarStyle(lightScrim, darkScrim, Configuration.UI_MODE_NIGHT_UNDEFINED);
    }

    public boolean isDark(Resources resources) {
        if (nightMode != Configuration.UI_MODE_NIGHT_UNDEFINED) return nightMode == Configuration.UI_MODE_NIGHT_YES;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
