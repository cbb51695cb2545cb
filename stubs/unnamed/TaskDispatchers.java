// kotlinx.coroutines' Dispatchers.Default as a TaskContext.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    public static final TaskContext DEFAULT = WrappedTaskContext.of(Dispatchers.getDefault());

    private TaskDispatchers() {
    }
}
