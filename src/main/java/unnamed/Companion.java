/*
 * Returns the serializer supplied by ChecklistItem's own companion by delegating to it.
 */
package unnamed;

public final class Companion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChecklistItem.Companion.serializer();
    }
}
