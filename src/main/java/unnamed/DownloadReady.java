package unnamed;

/** An update package downloaded and verified, ready to install. */
public final class DownloadReady {
    /**
     * This is the single instance, so states are told apart by identity or instanceof.
     */
    public static final DownloadReady INSTANCE = new DownloadReady();

    private DownloadReady() {
    }

    @Override
    public String toString() {
        return "DownloadReady";
    }
}
