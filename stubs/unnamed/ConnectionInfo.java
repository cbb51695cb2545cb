// the connection state the editor's save reads (null counts as not active)
package unnamed;

public class ConnectionInfo {
    public ConnectionState state;
}
