package unnamed;

/** Stands in for WorkManager's NetworkRequestCompat: the stored network request, as bytes. */
public final class NetworkRequirement {
    public final byte[] bytes;

    public NetworkRequirement(byte[] bytes) {
        this.bytes = bytes;
    }
}
