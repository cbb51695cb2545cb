// Compose UI's LayoutNode constructor (ComposeUiNode.Constructor): the factory of a layout node.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory();
    public static final NodeFactory uiNode = LAYOUT_NODE;

    private NodeFactories() {
    }
}
