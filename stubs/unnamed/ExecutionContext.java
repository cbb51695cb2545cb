// kotlinx.coroutines' CoroutineContext as Dispatcher names it: a set of elements
// looked up by key.
package unnamed;

public interface ExecutionContext {
    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    /** CoroutineContext.plus as the fold of SaverFunction tags 1 and 2 calls it; nothing folds contexts here. */
    default ExecutionContext plus(ContextElement element) {
        return element;
    }
}
