package unnamed;

/** The today list's row key: the occurrence's id. kind tells the section (4 last, 6 top, 7 main, 8 extra); the key is the same. */
public final class ShelfKeyLambda implements SuspendSink {
    public final byte kind;

    public ShelfKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // The id alone is the key, so an occurrence in two sections would give two rows one key.
        return ((Occurrence) item).id;
    }
}
