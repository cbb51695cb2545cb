/*
 * Flow that forwards collection straight to its upstream source and turns buffer requests into a
 * ChannelFlowOps.buffer call with itself as the source.
 */
package unnamed;

public final class DelegatingFlow implements FlowSource, BufferedFlow, FusibleSource {
    public final FlowSource upstream;
    private final JobHandle job;

    public DelegatingFlow(UpstreamSource upstream) {
        this.upstream = upstream;
        job = null;
    }

    @Override
    public final BufferedFlow buffer(kotlin.coroutines.CoroutineContext context, int capacity, OverflowStrategy overflow) {
        return ChannelFlowOps.buffer(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(DataStoreSource collector, ContinuationHandle continuation) {
        // Returns whatever the upstream collect returns, with no transformation.
        return upstream.collect(collector, continuation);
    }
}
