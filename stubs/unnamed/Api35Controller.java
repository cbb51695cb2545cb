// androidx.core's WindowInsetsControllerCompat.Impl35: as Impl30 (API 35 and up).
package unnamed;

import android.view.Window;

public class Api35Controller extends Api30Controller {
    public Api35Controller(Window window) {
        super(window);
    }
}
