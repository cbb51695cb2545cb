// Stands in for Compose UI's IntOffset boxed: x in the high 32 bits of value, y in the low.
package unnamed;

public final class OffsetResult {
    public final long value;

    public OffsetResult(long value) {
        this.value = value;
    }
}
