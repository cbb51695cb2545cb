/*
 * Buffer overflow choices passed through DelegatingFlow.buffer to ChannelFlowOps.buffer.
 */
package unnamed;

public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
