// kotlinx.coroutines' scopedFlow wrapper (kind 1: a debounced flow): collecting it collects the
// upstream through kotlinx.coroutines' own debounce.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class FlowWrapper implements Flow<Object> {
    public final Object block;
    public final byte kind;

    public FlowWrapper(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        DebounceBlock d = (DebounceBlock) block;
        return FlowKt.debounce(d.upstream, d.timeout.millis).collect(collector, continuation);
    }
}
