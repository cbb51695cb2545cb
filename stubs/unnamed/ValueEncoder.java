// kotlinx.serialization's Encoder: begins a named structure; flush ends an encoding (nothing is
// buffered by default).
package unnamed;

public interface ValueEncoder {
    StructureEncoder beginNamed(String name);

    default void flush() {
    }
}
