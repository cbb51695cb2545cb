// Compose runtime's SnapshotMutableState (mutableStateOf with a policy)
package unnamed;

public class MutableStateImpl {
    public Object value; public final MutationPolicy policy;
    public MutableStateImpl(Object value, MutationPolicy policy) { this.value = value; this.policy = policy; }
    public Object getValue() { return value; }
}
