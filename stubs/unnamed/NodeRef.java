// Compose UI's modifier node that a click handler receives: a plain marker.
package unnamed;

public class NodeRef {
}
