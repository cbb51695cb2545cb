// Stands in for Kotlin's ULong as its boxed value (the raw bits in data), which Java cannot build.
package unnamed;

public final class ULong {
    public final long data;

    public ULong(long data) {
        this.data = data;
    }
}
