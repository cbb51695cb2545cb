// Compose UI's ComposeUiNode.Constructor (LayoutNode's factory): the composer records an element
// for each node it makes.
package unnamed;

public final class NodeDefaults {
    public static final NodeFactory factory = new NodeFactory();

    private NodeDefaults() {
    }
}
