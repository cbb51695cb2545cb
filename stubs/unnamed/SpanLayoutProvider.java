// Compose foundation's LazyGridSpanLayoutProvider: plain, one item a line and one slot.
package unnamed;

import java.util.Collections;

public class SpanLayoutProvider {
    public int slotCount = 1;

    public LineInfo lineOf(int line) {
        return new LineInfo(line, Collections.singletonList(new SpanSize(1L)));
    }

    public int spanOf(int index) {
        return 1;
    }
}
