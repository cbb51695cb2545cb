// Stands in for Compose runtime's default state record: attach copies the other record's value.
package unnamed;

public final class DefaultValueNode extends ValueNode {
    public DefaultValueNode(long value) {
        super(value);
    }

    public void attach(ValueNode other) {
        value = other.value;
    }
}
