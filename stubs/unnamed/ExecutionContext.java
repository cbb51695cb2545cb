// kotlinx.coroutines' CoroutineContext as the first-commit Dispatcher names it: a set of elements
// looked up by key.
package unnamed;

public interface ExecutionContext {
    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);
}
