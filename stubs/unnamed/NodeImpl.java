// Compose UI's Modifier.Node: whether it is attached, and the locals of the layout node it sits on.
package unnamed;

public class NodeImpl implements NodeOwner {
    public NodeImpl node = this;
    public boolean attached;
    public Object locals;
}
