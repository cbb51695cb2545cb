// kotlinx.coroutines' LimitedDispatcher: runs at most `parallelism` blocks of the wrapped
// dispatcher at once; the rest wait in order.
package unnamed;

import java.util.ArrayDeque;

public final class BoundedDispatcher extends Dispatcher {
    public final Dispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public BoundedDispatcher(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            if (running >= parallelism) return;
            running++;
        }
        dispatcher.dispatch(context, () -> drain(context));
    }

    /**
     * Drains until empty without yielding, unlike LimitedDispatcher, which re-dispatches its
     * worker after a fairness batch.
     */
    private void drain(ExecutionContext context) {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running--;
                    return;
                }
            }
            next.run();
        }
    }
}
