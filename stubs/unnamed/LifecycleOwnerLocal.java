// lifecycle-runtime-compose's LocalLifecycleOwner: the key under which a back stack entry is
// provided as lifecycle owner (nothing is provided by default).
package unnamed;

public final class LifecycleOwnerLocal {
    /**
     * Reading this key unprovided gives null here; the library's default throws
     * IllegalStateException.
     */
    public static final LocalKey INSTANCE = new LocalKey(null);

    private LifecycleOwnerLocal() {
    }
}
