// Kotlin's Continuation as the coroutine internals name it.
package unnamed;

public interface Resumable {
}
