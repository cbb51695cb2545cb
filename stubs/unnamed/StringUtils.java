// Kotlin's StringsKt.isBlank: true when the text is empty or only whitespace.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        if (text == null) return true;
        for (int i = 0; i < text.length(); i++) {
            // A no-break space counts as text here, unlike Kotlin's isBlank.
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }
}
