/*
 * Pairs a StreamSource with a channel of capacity 0 that suspends on overflow. close() offers Unit
 * to that channel, and because offer does not suspend, the signal is delivered only if a receiver
 * is already waiting on the rendezvous channel at that moment.
 */
package unnamed;

import kotlin.Unit;

public final class ClosableChannelHolder implements java.io.Closeable {
    public final StreamSource source;
    public final kotlinx.coroutines.channels.Channel channel;

    public ClosableChannelHolder(StreamSource source) {
        this.source = source;
        channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        channel.offer(Unit.INSTANCE);
    }
}
