// Compose UI's ComposeUiNode.Companion (holder of the node setters; only its instance is read).
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion instance = new NodeCompanion();

    private NodeCompanion() {
    }
}
