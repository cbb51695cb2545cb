// kotlinx.coroutines' hexAddress (DebugStrings): an object's identity hash code in hex.
package unnamed;

public final class SemaphoreFactory {
    private SemaphoreFactory() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
