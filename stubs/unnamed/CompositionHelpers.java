// Compose runtime's compound-key-hash update of a layout node: the hash has no role in the stand-in, it is only remembered.
package unnamed;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.apply(composer.currentElement(), value);
    }
}
