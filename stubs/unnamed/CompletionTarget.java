// a kotlinx.coroutines CancellableContinuation<Unit> as a waiter resumes it.
package unnamed;

public interface CompletionTarget {
    void resume(Object value);
}
