// Compose UI's Modifier.semantics(mergeDescendants, properties): recorded as a modifier part.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        // mergeDescendants is ignored here.
        return UiModifier.with(modifier, "semantics", properties);
    }
}
