package unnamed;

/**
 * Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt): each one puts
 * its value on the receiver under the property's name.
 */
public final class Binders {
    public static final Binding[] bindings = new Binding[0];

    private Binders() {
    }

    public static void bindInt(Statement statement, int role) {
        statement.put("Role", role);
    }

    public static void bindLong(Statement statement, long value) {
        statement.put("Role", (int) value);
    }

    public static void bindText(Statement statement, String description) {
        statement.put("ContentDescription", CollectionUtils.singletonList(description));
    }

    public static void bindString(Statement statement, String description) {
        statement.put("StateDescription", description);
    }

    public static void heading(Statement statement) {
        statement.put("Heading", kotlin.Unit.INSTANCE);
    }

    public static void bindFloat(Statement statement, float value) {
        statement.put("ProgressBarRangeInfo", value);
    }

    public static void setFloat(Statement statement, float value) {
        statement.put("TraversalIndex", value);
    }

    public static void setLabel(Statement statement, String label) {
        statement.put("ContentDescription", CollectionUtils.singletonList(label));
    }
}
