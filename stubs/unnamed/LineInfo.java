// Compose foundation's LazyGridSpanLayoutProvider.LineConfiguration: first item and spans.
package unnamed;

import java.util.List;

public class LineInfo {
    public final int firstItemIndex;
    public final List<?> spans;

    public LineInfo(int firstItemIndex, List<?> spans) {
        this.firstItemIndex = firstItemIndex;
        this.spans = spans;
    }
}
