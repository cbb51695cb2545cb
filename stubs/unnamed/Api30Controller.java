// androidx.core's WindowInsetsControllerCompat.Impl30: the bar icon appearance through the
// window's WindowInsetsController (API 30 and up).
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30Controller implements BarsController {
    protected final Window window;

    public Api30Controller(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    /**
     * Sets only the controller's appearance bits, unlike Impl30, which also sets or clears the
     * decor view's light-bar system UI flags.
     */
    private void set(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) return;
        controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
    }
}
