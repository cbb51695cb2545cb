// Compose foundation's GridItemSpan (a packed span).
package unnamed;

public class SpanSize {
    public final long packed;

    public SpanSize(long packed) {
        this.packed = packed;
    }
}
