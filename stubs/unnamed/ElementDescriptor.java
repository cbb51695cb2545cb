// kotlinx.serialization's SerialDescriptor of a structure: the descriptor of its element at an index.
package unnamed;

public interface ElementDescriptor extends Descriptor {
    Descriptor elementAt(int index);
}
