package unnamed;

/** Stands in for Kotlin's AutoCloseable.closeFinally, which Room's generated code calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Closes the resource; a failure to close is kept as suppressed on the cause, if any. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw closeError instanceof RuntimeException ? (RuntimeException) closeError : new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
