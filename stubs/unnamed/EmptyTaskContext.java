// Kotlin's EmptyCoroutineContext as a TaskContext.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyTaskContext extends WrappedTaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    private EmptyTaskContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
