// savedstate-compose's LocalSavedStateRegistryOwner: the key under which a back stack entry is
// provided as saved state owner (nothing is provided by default).
package unnamed;

public final class SavedStateOwnerLocal {
    public static final LocalKey INSTANCE = new LocalKey(null);

    private SavedStateOwnerLocal() {
    }
}
