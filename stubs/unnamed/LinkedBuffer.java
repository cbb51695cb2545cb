// Stands in for the library class whose constructor ConstructorReference references; it has no members.
package unnamed;

public final class LinkedBuffer {
}
