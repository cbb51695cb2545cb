package unnamed;

/** Stands in for Compose UI's SemanticsProperties keys. */
public final class InputKeys {
    public static final String TEXT = "Text";

    private InputKeys() {
    }
}
