// Compose runtime's Updater (Updater.set and the compound-key-hash update of a layout node):
// applies a node setter to the node just created or reused (the composer's current element). Key
// hashes have no role in the stand-in.
package unnamed;

public final class UpdateSupport {
    private UpdateSupport() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentElement(), value);
    }

    public static void setCompoundHash(Composer composer, int hash) {
    }

    public static void applyPending(Composer composer) {
    }
}
