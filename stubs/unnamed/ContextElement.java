// kotlinx.coroutines' CoroutineContext.Element: a context of one element, found under its key.
package unnamed;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
