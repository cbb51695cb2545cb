package unnamed;

/**
 * Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt): each one puts
 * its value on the receiver under the property's name.
 */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        // Keys are plain property names rather than Compose's SemanticsPropertyKey objects, and
        // the role is stored as a bare int.
        receiver.put("Role", role);
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        receiver.put("ContentDescription", CollectionUtils.singletonList(description));
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String description) {
        receiver.put("StateDescription", description);
    }

    public static void heading(SemanticsPropertyReceiver receiver) {
        receiver.put("Heading", kotlin.Unit.INSTANCE);
    }

    public static void setProgressBarRangeInfo(SemanticsPropertyReceiver receiver, float value) {
        receiver.put("ProgressBarRangeInfo", value);
    }

    public static void setTraversalIndex(SemanticsPropertyReceiver receiver, float value) {
        receiver.put("TraversalIndex", value);
    }
}
