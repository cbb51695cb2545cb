package unnamed;

/**
 * Holds a stream source and a signal channel. Closing it offers one unit value to the channel
 * rather than closing the source.
 */
public final class ClosableChannelHolder implements CloseableResource {
    public final StreamSource source;
    public final MessageChannel channel;

    public ClosableChannelHolder(StreamSource source) {
        this.source = source;
        channel = Channels.create(0, 7, null);
    }

    @Override
    public final void close() {
        channel.offer(UnitValue.INSTANCE);
    }
}
