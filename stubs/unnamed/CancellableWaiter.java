// Stands in for kotlinx.coroutines' CancellableContinuationImpl as suspendCancellableCoroutine makes
// it (mode 1, cancellable); hands on to it.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableWaiter {
    private final CancellableContinuationImpl<Object> impl;

    @SuppressWarnings("unchecked")
    public CancellableWaiter(int mode, Continuation<?> delegate) {
        impl = new CancellableContinuationImpl<>((Continuation<Object>) delegate, mode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public Object getResult() {
        return impl.getResult();
    }

    public void resume(Object value) {
        impl.resumeWith(value);
    }

    public void fail(Throwable error) {
        impl.resumeWith(ResultKt.createFailure(error));
    }
}
