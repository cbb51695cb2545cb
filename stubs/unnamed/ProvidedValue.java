// Compose runtime's ProvidedValue: a composition local key and the value provided for it.
package unnamed;

public final class ProvidedValue {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
