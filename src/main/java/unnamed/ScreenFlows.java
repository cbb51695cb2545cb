package unnamed;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

/** How the Java screen models follow the repository's flows and run its suspend calls. */
public final class ScreenFlows {
    private ScreenFlows() {
    }

    /** Collects flow in scope, handing each value to onEach (on the scope's thread). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(CoroutineScope scope, Object flow, Consumer<Object> onEach) {
        // Returning Unit lets collection go on to the next value; an exception from onEach ends
        // the collection and fails the job.
        Function2<Object, Continuation<? super kotlin.Unit>, Object> action = (value, continuation) -> {
            onEach.accept(value);
            return Unit.INSTANCE;
        };
        // launchIn starts collecting at once and returns the Job; cancelling it or the scope stops
        // the collection.
        return FlowKt.launchIn(FlowKt.onEach((Flow) flow, (Function2) action), scope);
    }

    /**
     * Launches a suspend call in scope: call is given the coroutine's continuation (as a Kotlin
     * suspend function is called from Java) and returns its result or COROUTINE_SUSPENDED.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Function2<CoroutineScope, Continuation<Object>, Object> call) {
        // DEFAULT start schedules the call at once; context is added to the scope's own context.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) call);
    }

    /**
     * Runs a suspend call to its end on the calling thread (a background one): call is given the
     * continuation and returns the result or COROUTINE_SUSPENDED.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object callBlocking(kotlin.jvm.functions.Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // call sees only the continuation, not the coroutine's scope.
        Function2<CoroutineScope, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        // runBlocking holds this thread until call ends, so it must not run on the main thread; an
        // interrupt throws InterruptedException.
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Function2) block);
    }
}
