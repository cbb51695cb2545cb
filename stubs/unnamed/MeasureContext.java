// Compose UI's MeasureScope: converts dp to px and reports a layout's size and placement.
package unnamed;

import java.util.Map;

public interface MeasureContext {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, Object placement);

    Object layoutWithRulers(int width, int height, Map alignmentLines, Object rulers, Object placement);

    /**
     * Always left-to-right here; Compose reports the layout's own direction, which may be Rtl.
     */
    default Direction getLayoutDirection() {
        return Direction.Ltr;
    }
}
