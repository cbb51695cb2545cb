// Kotlin's PropertyReference0Impl (a bound `receiver::property` read as a function): kind 8 reads
// TextContextMenuDataProvider.data() of its receiver.
package unnamed;

public final class BoundPropertyReference implements ChangeFlow {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public BoundPropertyReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ContextMenuSource) receiver).data();
    }
}
