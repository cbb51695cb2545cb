// The HTTP/2 connection (StreamConnection) under the name DelayedWriteTask gives it.
package unnamed;

public abstract class LinkConnection extends StreamConnection {
}
