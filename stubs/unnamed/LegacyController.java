// androidx.core's WindowInsetsControllerCompat.Impl26: the bar icon appearance through the decor
// view's system UI visibility flags (before API 30).
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyController implements BarsController {
    private final Window window;

    public LegacyController(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        set(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /**
     * This toggles only the view flag, whereas androidx, when turning light on, also clears
     * translucency and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    @SuppressWarnings("deprecation")
    private void set(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
