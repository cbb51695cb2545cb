// Compose UI's alignments (Alignment.TopStart, Alignment.Start) and ComposeUiNode's setters
// (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) as the
// stand-in records them on a layout node's element.
package unnamed;

public final class LayoutSupport {
    public static final BiasPlacement TOP_START = new BiasPlacement("topStart", -1f, -1f);
    public static final Alignment START = new Alignment("start");

    /** Records which layout the node is ("column", "animatedContent", ...). */
    public static final NodeSetter SET_MEASURE_POLICY = (node, policy) -> node.put("layout", String.valueOf(policy));
    public static final NodeSetter SET_LOCALS = (node, locals) -> { };
    public static final NodeSetter SET_HASH = (node, hash) -> { };
    /** Copies what a user acts on (click, toggle, description) onto the node. */
    public static final NodeSetter SET_MODIFIER = (node, modifier) -> UiModifier.applyTo(modifier, node);

    private LayoutSupport() {
    }
}
