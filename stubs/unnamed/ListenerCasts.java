// a Kotlin cast of a listener to AccessibilityServicesStateChangeListener (API 33): the listener itself.
package unnamed;

public final class ListenerCasts {
    private ListenerCasts() {
    }

    public static Object asServicesListener(Object listener) {
        return listener;
    }
}
