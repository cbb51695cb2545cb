// androidx.activity-compose's LocalActivityResultRegistryOwner: none unless provided (the context's
// owner is used then).
package unnamed;

public final class RegistryLocals {
    public static final LocalKey OWNER = new LocalKey(null);

    private RegistryLocals() {
    }
}
