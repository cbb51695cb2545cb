package unnamed;

/** Stands in for Kotlin's AutoCloseable.closeFinally (Room's generated code), and kotlinx's newCoroutineContext. */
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
                // Non-runtime close errors are wrapped here; Kotlin rethrows them unchanged.
                throw closeError instanceof RuntimeException ? (RuntimeException) closeError : new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** Compose UI's requireOwner for a focus node. */
    public static Object requireOwner(FocusNode node) {
        return node.owner;
    }

    public static kotlin.coroutines.CoroutineContext newCoroutineContext(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
