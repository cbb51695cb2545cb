// kotlinx.coroutines' CoroutineContext under the name TaskContext, with the two shapes the files
// call besides Kotlin's: fold with the operation first, and plus of two TaskContexts.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends CoroutineContext {
    /** fold(initial, operation) with its arguments the other way round. */
    Object fold(Object operation, Object initial);

    TaskContext plus(TaskContext other);
}
