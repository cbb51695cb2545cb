package unnamed;

/** Stands in for Compose foundation's SelectionHandleInfoKey. */
public final class SelectionHandleKeys {
    public static final String INFO = "SelectionHandleInfo";

    private SelectionHandleKeys() {
    }
}
