// kotlinx.serialization's SerialDescriptor: whether values of the type may be null.
package unnamed;

public interface Descriptor {
    boolean isNullable();
}
