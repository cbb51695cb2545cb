// kotlinx.serialization's CompositeEncoder: writes a structure and ends it; closing it after a use
// does nothing more by default.
package unnamed;

public interface StructureEncoder extends AutoCloseable {
    void end();

    @Override
    default void close() {
    }
}
