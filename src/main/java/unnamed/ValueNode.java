/*
 * Abstract long-holding node linked through next; createNext builds a DefaultValueNode unless
 * overridden.
 */
package unnamed;

public abstract class ValueNode {
    public ValueNode next;
    public long value;

    public ValueNode(final long value) {
        this.value = value;
    }

    public abstract void attach(final ValueNode other);

    public ValueNode createNext(final long value) {
        return new DefaultValueNode(value);
    }
}
