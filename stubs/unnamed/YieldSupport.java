// kotlinx.coroutines' default CoroutineDispatcher.dispatchYield: a yield dispatches like any block.
package unnamed;

public final class YieldSupport {
    private YieldSupport() {
    }

    public static void dispatchYield(Dispatcher dispatcher, ExecutionContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
