// runBlocking's helper coroutine (kind 2): runs [body] in its scope and completes [deferred] with
// the body's result or failure.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BodyRunner extends SuspendLambdaBase implements SuspendBody {
    public final CompletableDeferred deferred;
    public final SuspendBody body;
    public final byte kind;
    private Object scope;
    private boolean started;

    public BodyRunner(CompletableDeferred deferred, SuspendBody body, Continuation continuation, byte kind) {
        super(2, continuation);
        this.deferred = deferred;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        BodyRunner runner = new BodyRunner(deferred, body, continuation, kind);
        runner.scope = value;
        return runner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BodyRunner) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        try {
            ComposerOps.throwOnFailure(value);
            Object result = value;
            if (!started) {
                started = true;
                result = body.invoke(scope, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            deferred.complete(result);
        } catch (Throwable error) {
            deferred.completeExceptionally(error);
        }
        return Unit.INSTANCE;
    }
}
