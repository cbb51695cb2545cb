// Compose runtime's Flow.collectAsState: a remembered state that a LaunchedEffect-like observer
// fills from the flow, collected on the composition's main-thread scope while the call stays in the
// composition (a StateFlow starts with its current value, any other flow with null); the runtime's
// invalidApplier failure; and Material3's divider colour role (DividerTokens.Color).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class HelperSupport {
    public static final ColorRole DIVIDER_ROLE = ColorRole.OutlineVariant;

    private HelperSupport() {
    }

    public static MutableHolder collectAsState(Object flow, Composer composer) {
        boolean changed = composer.changed(flow);
        Object v = composer.rememberedValue();
        // A new flow gets a fresh state holding its initial value, while Compose's produceState
        // keeps one state and its last value across a key change.
        if (changed || v == Composer.EMPTY) {
            Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
            v = new Collection((Flow<?>) flow, new ComposeState(initial), composer.getRoot().scope);
            composer.updateRememberedValue(v);
        }
        return ((Collection) v).state;
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Collects the flow into the state while it is remembered. */
    private static final class Collection implements RememberObserver {
        final Flow<?> flow;
        final ComposeState state;
        final CoroutineScope scope;
        Job job;

        Collection(Flow<?> flow, ComposeState state, CoroutineScope scope) {
            this.flow = flow;
            this.state = state;
            this.scope = scope;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onRemembered() {
            FlowCollector<Object> collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            Function2 block = (Function2<Object, Object, Object>) (s, continuation) ->
                    ((Flow<Object>) flow).collect(collector, (kotlin.coroutines.Continuation) continuation);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }
}
