// Compose UI's semantics modifiers (Modifier.semantics / clearAndSetSemantics): recorded as a modifier part.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** Modifier.clearAndSetSemantics(properties). */
    public static UiModifier withSemantics(Object modifier, SuspendSink properties) {
        return UiModifier.with(modifier, "semantics", properties);
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static UiModifier semantics(Object modifier, boolean mergeDescendants, SuspendSink properties) {
        return UiModifier.with(modifier, "semantics", properties);
    }
}
