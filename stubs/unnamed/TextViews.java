// Material3's Text under the name TextViews.text: see TextWidgets (records a "text" element).
package unnamed;

/**
 * Draws nothing: it forwards to TextWidgets.text, which records an element, where Material3's Text
 * lays out and draws.
 */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        TextWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
