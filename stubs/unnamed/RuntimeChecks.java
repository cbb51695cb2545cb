// Compose runtime's composeRuntimeError: an internal consistency failure.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** The slot table's own checks (GroupMover): an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
