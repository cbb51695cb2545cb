// Compose foundation's PaddingValues as a lazy list's contentPadding (no layout uses it).
package unnamed;

public final class ListConfig {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ListConfig(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
