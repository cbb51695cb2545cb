// Material3's Text(text, modifier, color, fontSize, fontStyle/fontWeight, letterSpacing,
// textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style): records a
// "text" element. Placeholders (null, 0L = Color.Unspecified) mean the default, which is the
// theme's; no layout or drawing happens.
package unnamed;

public final class TextWidgets {
    private TextWidgets() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        UiElement e = composer.element("text");
        e.put("text", text);
        // $default bits: 1 modifier, 2 color, 17 style omitted.
        if ((defaults & (1 << 2)) == 0 && color != 0L) e.put("color", color);
        e.put("fontWeight", fontWeight);
        if ((defaults & (1 << 17)) == 0 && style != null) e.put("style", style);
        if ((defaults & (1 << 1)) == 0) UiModifier.applyTo(modifier, e);
    }
}
