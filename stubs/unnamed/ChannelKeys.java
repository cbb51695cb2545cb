package unnamed;

/** Stands in for Compose foundation's SelectionHandleInfoKey. */
public final class ChannelKeys {
    public static final String DEFAULT = "SelectionHandleInfo";

    private ChannelKeys() {
    }
}
