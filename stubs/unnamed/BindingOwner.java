package unnamed;

/** Stands in for Kotlin's KDeclarationContainer, the owner of a property reference. */
public interface BindingOwner {
}
