// Stands in for Kotlin's FunctionReferenceImpl (a `::name` reference): arity, owner, name and signature.
package unnamed;

public abstract class FunctionRef {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
    }
}
