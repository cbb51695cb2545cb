// Compose UI's ObserverNodeOwnerScope
package unnamed;

public class ObserverNode {
    public final Node node; public boolean active;
    public ObserverNode(Node node) { this.node = node; }
}
