// Stands in for the library base class that EmptyVariant extends; it has no members.
package unnamed;

public class Variant {
}
