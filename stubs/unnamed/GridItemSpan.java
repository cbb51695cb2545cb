// Compose foundation's GridItemSpan (a packed span)
package unnamed;

public class GridItemSpan {
    public final long packed;
    public GridItemSpan(long packed) { this.packed = packed; }
}
