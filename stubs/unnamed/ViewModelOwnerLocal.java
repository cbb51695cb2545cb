// lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the key under which a back stack entry
// is provided as view model owner (nothing is provided by default).
package unnamed;

public final class ViewModelOwnerLocal {
    public static final LocalKey INSTANCE = new LocalKey(null);

    private ViewModelOwnerLocal() {
    }
}
