// kotlinx.coroutines' debounce body: the upstream flow and its timeout.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class DebounceBlock {
    public final FixedTimeout timeout;
    public final Flow upstream;
    public final Object continuation;

    public DebounceBlock(FixedTimeout timeout, Flow upstream, Object continuation) {
        this.timeout = timeout;
        this.upstream = upstream;
        this.continuation = continuation;
    }
}
