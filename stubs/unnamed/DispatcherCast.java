// kotlinx.coroutines' CoroutineDispatcher.Key safe-cast lambda ({ it as? CoroutineDispatcher }):
// the element when it is a Dispatcher, else null. kind 19 is the only kind the files build.
package unnamed;

public final class DispatcherCast implements SuspendSink {
    public final byte kind;

    public DispatcherCast(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof Dispatcher ? element : null;
    }
}
