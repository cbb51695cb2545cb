/*
 * Zero-argument function reference to LinkedBuffer's no-arg constructor; the shared constructorRef
 * instance returns a new LinkedBuffer on every invoke call.
 */
package unnamed;

public final class ConstructorReference extends FunctionRefBase implements ChangeFlow {
    public static final ConstructorReference constructorRef = new ConstructorReference(0, LinkedBuffer.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new LinkedBuffer();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
