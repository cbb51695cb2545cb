package unnamed;

/** An update download in progress, at [percent] of the package's declared length. */
public final class DownloadProgress {
    public final int percent;

    /**
     * The value is kept as given, and no range is enforced here.
     */
    public DownloadProgress(int percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by percent alone, so two reports of the same percent are equal.
        return other instanceof DownloadProgress && ((DownloadProgress) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return percent;
    }

    @Override
    public String toString() {
        return "DownloadProgress(" + percent + ")";
    }
}
