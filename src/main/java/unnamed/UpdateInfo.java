package unnamed;

/** An available app update: its version, where the package is downloaded from and its SHA-256. */
public final class UpdateInfo {
    public final String version;
    public final String url;
    public final String sha256;

    /**
     * Takes the values as given; nothing here checks their format.
     */
    public UpdateInfo(String version, String url, String sha256) {
        this.version = version;
        this.url = url;
        this.sha256 = sha256;
    }
}
