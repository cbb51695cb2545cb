package unnamed;

/** Stands in for WorkManager's Data: a work's input or output, kept as its stored bytes. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new byte[0]);

    public final byte[] bytes;

    public WorkData(byte[] bytes) {
        this.bytes = bytes;
    }
}
