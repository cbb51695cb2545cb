// Material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content) under the
// name Helpers.render: see Buttons.iconButton.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void render(ChangeFlow onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, null, null, content, composer, changed,
                defaults);
    }

    /** Kotlin's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
