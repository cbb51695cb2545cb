// Stands in for OkHttp's Http2Connection: its frame writer, push observer and pending push streams.
package unnamed;

public abstract class StreamConnection {
    public FrameWriter writer;
    public Object pushObserver;
    public final java.util.Set<Integer> currentPushRequests = new java.util.LinkedHashSet<>();

    public abstract void failConnection(int connectionCode, int streamCode, java.io.IOException cause);
}
