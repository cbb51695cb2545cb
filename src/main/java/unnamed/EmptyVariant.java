/*
 * A Variant subclass that declares no fields, constructors or methods of its own.
 */
package unnamed;

public final class EmptyVariant extends Variant {
}
