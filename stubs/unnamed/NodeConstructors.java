// Compose UI's ComposeUiNode.Constructor (LayoutNode's factory).
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory DEFAULT = new NodeFactory();

    private NodeConstructors() {
    }
}
