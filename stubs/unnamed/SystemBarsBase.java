// androidx.activity's EdgeToEdgeImpl: sets a window up to draw behind the system bars.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarsBase {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
