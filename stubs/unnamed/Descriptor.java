// kotlinx.serialization's SerialDescriptor: whether values of the type may be null, its kind, name and elements.
package unnamed;

public interface Descriptor {
    boolean isNullable();
    DescriptorKind getKind();
    String getSerialName();
    int getElementsCount();
    Descriptor getElementDescriptor(int index);
}
