// kotlinx.coroutines' CoroutineContext.Key: the key an element is stored under.
package unnamed;

public interface ContextKey {
}
