// Compose saveable's SaveableStateRegistry
package unnamed;

public class SaveableRegistry {
    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();
    /**
     * Only copies the stored values, whereas Compose's performSave asks each registered value
     * provider for its value.
     */
    public java.util.Map performSave() { return new java.util.LinkedHashMap<>(values); }
}
