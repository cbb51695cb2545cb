// Compose runtime's Updater (Updater.set / update / init and the compound-key-hash update of a
// layout node): applies a node setter to the node just created or reused (the composer's current
// element). Key hashes have no role in the stand-in.
package unnamed;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentElement(), value);
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** The compound-key-hash step of a node's update block (nothing to record). */
    public static void applyKeyHash(Composer composer) {
    }

    /** The compound-key-hash step of a node's update block (nothing to record). */
    public static void applyUpdates(Composer composer) {
    }

    /** The compound-key-hash update of a node (Updater.updateCompositeKeyHash; nothing to record). */
    public static void updateCompositeKey(Composer composer) {
    }
}
