// Compose runtime's currentCompositeKeyHash(composer).
package unnamed;

public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
