package unnamed;

/** An update download that failed (network, HTTP status or checksum); nothing was kept. */
public final class DownloadFailed {
    /**
     * This is the single instance, so states are told apart by identity or instanceof.
     */
    public static final DownloadFailed INSTANCE = new DownloadFailed();

    private DownloadFailed() {
    }

    @Override
    public String toString() {
        return "DownloadFailed";
    }
}
