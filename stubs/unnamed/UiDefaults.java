// Compose UI's Alignment.Start and ComposeUiNode's setters (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the names UiDefaults.*: the
// same as UiConstants.
package unnamed;

public final class UiDefaults {
    public static final Alignment start = UiConstants.start;

    public static final NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
    public static final NodeSetter setCompositionLocals = UiConstants.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
    public static final NodeSetter setModifier = UiConstants.setModifier;

    private UiDefaults() {
    }
}
