// Compose runtime's CompositionLocal key: its default when nothing provides a value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    private final Function0<Object> defaultFactory;

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** ProvidedValue: this key with its value, as `provides` builds it. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
