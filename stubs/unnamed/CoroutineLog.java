// Kotlin's check() and require() failures: IllegalStateException and IllegalArgumentException.
package unnamed;

public final class CoroutineLog {
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
