// kotlinx.coroutines' debounce body: the upstream flow and its timeout.
package unnamed;

public final class DebounceBlock {
    public final FixedTimeout timeout;
    public final ValueFlow upstream;
    public final Object continuation;

    public DebounceBlock(FixedTimeout timeout, ValueFlow upstream, Object continuation) {
        this.timeout = timeout;
        this.upstream = upstream;
        this.continuation = continuation;
    }
}
