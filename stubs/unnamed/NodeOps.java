// Stands in for the Kotlin string-template helper that EncodingName's toString names, and for
// Compose's Updater.set of the composite key hash (update) as TextContent names it.
package unnamed;

public final class NodeOps {
    public static String concat(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void update(int hash, Composer composer, int value, NodeSetter setter) {
        // This always sets the value and ignores hash, while Updater.set applies only to a new
        // node or a changed value.
        NodeUpdater.set(setter, composer, value);
    }
}
