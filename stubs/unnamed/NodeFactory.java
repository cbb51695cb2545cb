// Compose runtime's node factory (a Function0 that makes a node). The stand-in's composer records an
// element for each node, so a factory is only a marker.
package unnamed;

public class NodeFactory {
    public final Object constructor;
    public final byte kind;

    public NodeFactory() {
        this(null, (byte) 0);
    }

    public NodeFactory(Object constructor, byte kind) {
        this.constructor = constructor;
        this.kind = kind;
    }
}
