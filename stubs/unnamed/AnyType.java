// Stands in for Firebase components' Qualified.Unqualified marker: a key with no qualifier.
package unnamed;

public @interface AnyType {
}
