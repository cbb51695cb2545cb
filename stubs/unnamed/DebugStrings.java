// kotlinx.coroutines' hexAddress (DebugStrings): an object's identity hash code in hex.
package unnamed;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
