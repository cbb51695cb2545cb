package unnamed;

/** Stands in for WorkManager's Data.fromByteArray. */
public final class DataCodec {
    private DataCodec() {
    }

    public static WorkData fromBytes(byte[] bytes) {
        // Only wraps the bytes without decoding them or checking their size, unlike WorkManager's
        // fromByteArray, which deserializes them and throws past its size limit.
        return bytes == null || bytes.length == 0 ? WorkData.EMPTY : new WorkData(bytes);
    }
}
