// Compose UI's LayoutNode.requireOwner: the Owner (AndroidComposeView) a node is attached to.
package unnamed;

public final class LayoutNodes {
    /** LayoutNode's constructor as a node factory (the stand-in records an element instead). */
    public static final Object CONSTRUCTOR = "LayoutNode";

    private LayoutNodes() {
    }

    public static Object requireOwner(LayoutNode node) {
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }
}
