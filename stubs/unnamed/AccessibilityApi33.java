// AccessibilityManager.addAccessibilityServicesStateChangeListener (API 33): no services are watched.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityApi33 {
    private AccessibilityApi33() {
    }

    /**
     * Registers nothing, while the platform call adds the listener for service changes.
     */
    public static void addServicesStateListener(AccessibilityManager manager, Object listener) {
    }
}
