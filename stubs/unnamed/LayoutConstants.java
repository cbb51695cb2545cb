// Compose UI's alignments (Alignment.Start, Top, CenterVertically, Bottom) and ComposeUiNode's
// setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under
// the names LayoutConstants.*: the same setters as UiConstants.
package unnamed;

public final class LayoutConstants {
    public static final HorizontalAlignment start = new HorizontalAlignment("start");
    public static final VerticalAlignment top = new VerticalAlignment("top");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
    public static final VerticalAlignment bottom = new VerticalAlignment("bottom");

    public static final NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
    public static final NodeSetter setLocals = UiConstants.setLocalMap;
    public static final NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
    public static final NodeSetter setLocalMap = UiConstants.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
    public static final NodeSetter setModifier = UiConstants.setModifier;

    private LayoutConstants() {
    }
}
