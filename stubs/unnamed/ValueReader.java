// kotlinx.serialization's Decoder: reads one value (beginStructure, the typed decodes, decodeEnum,
// decodeInline, decodeNotNullMark) and decodeSerializableValue.
package unnamed;

public interface ValueReader {
    StructureReader withContext(Descriptor descriptor);

    int getInt(Descriptor descriptor);

    double getDouble();

    boolean getBoolean();

    boolean isNullValue();

    char getChar();

    ValueReader asObject(Descriptor descriptor);

    String getString();

    float getFloat();

    long getLong();

    int getIntValue();

    byte getByte();

    short getShort();

    /** decodeSerializableValue: the deserializer reads the value from this decoder. */
    default Object readSerializable(Deserializer deserializer) {
        return deserializer.deserialize(this);
    }
}
