// kotlinx.coroutines' fixed debounce timeout ({ timeoutMillis }).
package unnamed;

public final class FixedTimeout {
    public final long millis;

    public FixedTimeout(long millis) {
        this.millis = millis;
    }
}
