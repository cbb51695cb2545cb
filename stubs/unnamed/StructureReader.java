// kotlinx.serialization's CompositeDecoder: reads the elements of a structure by index
// (decodeXElement, decodeInlineElement, decodeSerializableElement, decodeNullableSerializableElement,
// endStructure).
package unnamed;

/**
 * Declares no decodeElementIndex or endStructure, both of which kotlinx.serialization's
 * CompositeDecoder has.
 */
public interface StructureReader {
    ValueReader getElement(ElementDescriptor descriptor, int index);

    Object readNullable(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    double getDoubleAt(ElementDescriptor descriptor, int index);

    char getCharAt(ElementDescriptor descriptor, int index);

    float getFloatAt(ElementDescriptor descriptor, int index);

    byte getByteAt(ElementDescriptor descriptor, int index);

    String getStringAt(Descriptor descriptor, int index);

    short getShortAt(ElementDescriptor descriptor, int index);

    void skipValue(Descriptor descriptor);

    boolean getBooleanAt(Descriptor descriptor, int index);

    Object readValue(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    int getIntAt(Descriptor descriptor, int index);

    long getLongAt(Descriptor descriptor, int index);
}
