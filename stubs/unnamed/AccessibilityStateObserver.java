// Compose material3's accessibility-state listener (enabled, touch exploration, services) as Compose state.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityStateObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    public final ComposeState enabledState = new ComposeState(Boolean.FALSE);
    public TouchExplorationObserver touchExplorationObserver;
    public ServiceStateObserver serviceStateObserver;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }

    /** Whether a first kind of accessibility service is on (plain stand-in: the manager's enabled flag). */
    public static boolean isFirstServiceEnabled(AccessibilityManager manager) {
        return manager.isEnabled();
    }

    /** Whether a second kind of accessibility service is on (plain stand-in: the manager's enabled flag). */
    public static boolean isSecondServiceEnabled(AccessibilityManager manager) {
        return manager.isEnabled();
    }
}
