// Stands in for Compose's AnnotatedString.Range: an item over [start, end) with a tag.
package unnamed;

public final class SpanRange {
    public final int start, end;
    public final Object item;
    public final String tag;

    public SpanRange(int start, int end, SpanItem item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
