package unnamed;

/** Stands in for Compose UI's SemanticsProperties keys. */
public final class InputKeys {
    public static final String TEXT = "Text";
    public static final String LABEL = "Label";
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    private InputKeys() {
    }
}
