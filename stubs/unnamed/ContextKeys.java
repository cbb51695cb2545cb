// Kotlin's ContinuationInterceptor.Key: the key a dispatcher is found under in a context.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<ContinuationInterceptor> INTERCEPTOR = ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}
