// Compose material3's touch-exploration listener, its state as Compose state.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ComposeState enabledState = new ComposeState(Boolean.FALSE);

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }
}
