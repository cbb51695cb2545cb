// A coroutine helper's suspend lambda (kind 21): awaits [deferred] and gives its value.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class JobAwaiter extends SuspendLambdaBase implements SuspendBody {
    public final Deferred deferred;
    public final byte kind;
    private boolean started;

    public JobAwaiter(Deferred deferred, Continuation continuation, byte kind) {
        super(2, continuation);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new JobAwaiter(deferred, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((JobAwaiter) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        ComposerOps.throwOnFailure(value);
        if (started) {
            return value;
        }
        started = true;
        return deferred.await(this);
    }
}
