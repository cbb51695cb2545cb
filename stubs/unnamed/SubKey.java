// Kotlin's AbstractCoroutineContextKey: a key based on another key (the interceptor key) that
// answers with the element only when safeCast accepts it.
package unnamed;

public class SubKey implements ContextKey {
    public final ContextKey baseKey;
    public final SuspendSink safeCast;
    public final ContextKey topmostKey;

    public SubKey(ContextKey baseKey, SuspendSink safeCast) {
        this.baseKey = baseKey;
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof SubKey ? ((SubKey) baseKey).topmostKey : baseKey;
    }
}
