// Compose runtime's Updater.set: applies a node setter to the node just created or reused.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        // This always applies the setter, while Compose applies it only to a new node or a changed
        // value.
        setter.apply(composer.currentElement(), value);
    }
}
