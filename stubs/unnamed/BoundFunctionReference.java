// Kotlin's bound function reference (FunctionReferenceImpl): the receiver it calls.
package unnamed;

public class BoundFunctionReference {
    protected final Object receiver;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
