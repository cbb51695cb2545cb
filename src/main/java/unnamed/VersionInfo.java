package unnamed;

/** A version of the app as the update check sees it: its version code. */
public class VersionInfo {
    public final long code;

    /**
     * Only the version code is kept; no name.
     */
    public VersionInfo(long code) {
        this.code = code;
    }
}
