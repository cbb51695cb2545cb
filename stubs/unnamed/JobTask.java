// A coroutine helper's suspend lambda (kind 6): the job that replaces [previous] in a JobHolder's
// slot first cancels the previous job and waits for it to finish.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JobTask extends SuspendLambdaBase implements SuspendBody {
    public final Job previous;
    public final JobHolder holder;
    public final byte kind;
    private boolean started;

    public JobTask(Job previous, JobHolder holder, Continuation continuation, byte kind) {
        super(2, continuation);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new JobTask(previous, holder, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((JobTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        ComposerOps.throwOnFailure(value);
        if (!started && previous != null) {
            started = true;
            Object result = JobKt.cancelAndJoin(previous, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
