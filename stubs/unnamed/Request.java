package unnamed;

/**
 * Stands in for Compose runtime's frame awaiter: the frame callback and whom to resume with its result;
 * and for Compose UI's graphics layer scope as a layer's outline is read from it (shape, clip, size).
 */
public final class Request {
    public final SuspendSink callback;
    public final Completer completer;
    public interface Shape { ShapeOutline createOutline(long size, Object direction, Object density); }
    public Shape shape;
    public boolean clip;
    public long size;
    public Object direction;
    public Object density;
    public ShapeOutline outline;

    public Request(SuspendSink callback, Completer completer) {
        this.callback = callback;
        this.completer = completer;
    }
}
