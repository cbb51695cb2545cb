// Compose runtime's composeRuntimeError: an internal consistency failure.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
