/*
 * Minimal TaskScope that returns the context it was built with from getCoroutineContext and prints
 * it in toString. It holds no other state.
 */
package unnamed;

public final class CoroutineScopeHolder implements TaskScope {
    public final TaskContext coroutineContext;

    public CoroutineScopeHolder(TaskContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // unnamed.TaskScope
    public final TaskContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
