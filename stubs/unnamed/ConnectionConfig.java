// a connection config with its queued item
package unnamed;

public class ConnectionConfig {
    public QueuedItem item;
    public static ConnectionConfig copy(ConnectionConfig c, QueuedItem item, Object b, Object d, int mask) { ConnectionConfig r = new ConnectionConfig(); r.item = (mask & 1) != 0 ? c.item : item; return r; }
}
