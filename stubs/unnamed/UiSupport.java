// Compose UI internals: IntSize's vector converter (animations snap, so it converts nothing) and
// a composition local read from a node's resolved local map (currentValueOf).
package unnamed;

public final class UiSupport {
    public static final Object INT_SIZE_CONVERTER = new Object();

    private UiSupport() {
    }

    public static Object readLocal(LocalMap locals, LocalKey key) {
        return locals.get(key);
    }
}
