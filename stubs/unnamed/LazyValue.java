/*
 * Unlike Kotlin's synchronized Lazy, this has no toString showing the value and is not
 * Serializable.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's synchronized Lazy: runs the initializer once, on first getValue(). */
public final class LazyValue implements Lazy<Object> {
    private Function0 initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
