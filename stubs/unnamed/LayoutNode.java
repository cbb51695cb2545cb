// Compose UI's LayoutNode: the layout node a Column/Row/Box emits (the stand-in records a "layout"
// element for it instead) and, for the draw-block code, its owner and placed flag.
package unnamed;

public class LayoutNode {
    /** LayoutNode.Constructor, the factory handed to createNode. */
    public static final ChangeFlow CONSTRUCTOR = LayoutNode::new;

    public Object owner;
    public boolean placed = true;
    public BringIntoViewNode responder;

    public static Rect localRectOf(LayoutNode node, RequestTarget target, Placement place) {
        return null;
    }

    public void invalidate() {
    }

    public boolean isPlaced() {
        return placed;
    }
}
