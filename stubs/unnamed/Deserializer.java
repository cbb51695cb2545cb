// kotlinx.serialization's DeserializationStrategy: reads a value from a decoder.
package unnamed;

public interface Deserializer {
    Descriptor descriptor();

    Object deserialize(ValueReader reader);
}
