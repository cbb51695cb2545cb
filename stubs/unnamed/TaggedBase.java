// Stands in for the library base class of ByteCode (a tagged value); it has no members.
package unnamed;

public class TaggedBase {
}
