// Kotlin's EmptyCoroutineContext as an ExecutionContext: holds no element.
package unnamed;

public final class EmptyContextHolder implements ExecutionContext {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();

    private EmptyContextHolder() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
