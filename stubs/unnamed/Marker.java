package unnamed;

/** Stands in for Compose foundation's SelectionHandleInfo: which handle, where, and whether shown. */
public final class Marker {
    public final Handle handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    public Marker(Handle handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    /** Kind 0: the popup's DisposableEffect result (DispatchingLambda case 5); nothing to undo. */
    public Marker(byte kind) {
        this(null, 0L, null, false);
    }
}
