// Compose UI's alignments (Alignment.CenterVertically, Alignment.Start) and ComposeUiNode's setters
// (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) as the
// stand-in records them on a layout node's element.
package unnamed;

public final class UiConstants {
    public static final Alignment centerVertically = new Alignment("centerVertically");
    public static final Alignment start = new Alignment("start");
    public static final Alignment START = start;

    /** Records which layout the node is ("row", "column", ...). */
    public static final NodeSetter setMeasurePolicy = (node, policy) -> node.put("layout", String.valueOf(policy));
    /**
     * Ignores the locals, unlike Compose, which stores them on the node.
     */
    public static final NodeSetter setLocalMap = (node, locals) -> { };
    public static final NodeSetter setCompositeKeyHash = (node, hash) -> { };
    /** Copies what a user acts on (click, toggle, description) onto the node. */
    public static final NodeSetter setModifier = (node, modifier) -> UiModifier.applyTo(modifier, node);

    /** Alignment.TopStart, a Box's default. */
    public static final Alignment DEFAULT_ALIGNMENT = new Alignment("topStart");
    public static final Alignment TOP_START = DEFAULT_ALIGNMENT;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;

    private UiConstants() {
    }
}
