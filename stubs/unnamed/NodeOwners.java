// Compose UI's requireOwner(node): the owner that takes a node's request (plain: the request is granted).
package unnamed;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static NodeOwners.Owner ownerOf(NodeRef node) {
        return Owner.INSTANCE;
    }

    /** The owner (AndroidComposeView): request(node, force) answers whether it was granted. */
    public static final class Owner {
        static final Owner INSTANCE = new Owner();

        public Object request(NodeRef node, boolean force) {
            return Boolean.TRUE;
        }
    }
}
