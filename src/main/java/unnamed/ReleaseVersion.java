package unnamed;

/** A released version (not a pre-release or development build). */
public class ReleaseVersion extends VersionInfo {
    /**
     * Adds no state; the code goes to VersionInfo as given.
     */
    public ReleaseVersion(long code) {
        super(code);
    }
}
