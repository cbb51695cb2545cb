// A kotlin.coroutines CoroutineContext seen as a TaskContext: every operation is the wrapped
// context's.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class WrappedTaskContext implements TaskContext {
    public final CoroutineContext delegate;

    protected WrappedTaskContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    public static TaskContext of(CoroutineContext context) {
        return context instanceof TaskContext ? (TaskContext) context : new WrappedTaskContext(context);
    }

    static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof WrappedTaskContext ? ((WrappedTaskContext) context).delegate : context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object fold(Object operation, Object initial) {
        return delegate.fold(initial, (Function2) operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return of(delegate.plus(unwrap(context)));
    }

    @Override
    public TaskContext plus(TaskContext other) {
        return of(delegate.plus(unwrap(other)));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return of(delegate.minusKey(key));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrappedTaskContext && ((WrappedTaskContext) o).delegate.equals(delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
