package unnamed;

/** Stands in for Compose runtime's frame awaiter: the frame callback and whom to resume with its result. */
public final class Request {
    public final SuspendSink callback;
    public final Completer completer;

    public Request(SuspendSink callback, Completer completer) {
        this.callback = callback;
        this.completer = completer;
    }
}
