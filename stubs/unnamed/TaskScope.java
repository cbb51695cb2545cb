// kotlinx.coroutines' CoroutineScope as the app's code names it (rememberCoroutineScope's result,
// the scope that a lambda launches its work in).
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    /** The scope's coroutine context as a TaskContext. */
    default TaskContext context() {
        return WrappedTaskContext.of(getCoroutineContext());
    }
}
