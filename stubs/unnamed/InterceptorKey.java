// Kotlin's ContinuationInterceptor.Key: the key a dispatcher is stored under.
package unnamed;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
