// A holder of a channel of callbacks (kotlinx.coroutines' Channel.trySend): what is sent waits in order.
package unnamed;

public class ChannelHolder {
    public static final class Queue {
        public final java.util.ArrayDeque<Object> items = new java.util.ArrayDeque<>();

        public void send(Object value) {
            items.add(value);
        }
    }

    public final Queue channel = new Queue();
}
