// kotlinx.coroutines' Dispatchers.Default as Dispatcher forwards to it: hands the
// block to the served kotlinx.coroutines default dispatcher.
package unnamed;

public final class DefaultDispatchers {
    public static final DefaultDispatchers DEFAULT = new DefaultDispatchers();

    private DefaultDispatchers() {
    }

    public void dispatch(ExecutionContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
