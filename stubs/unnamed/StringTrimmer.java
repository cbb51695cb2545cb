/*
 * Unlike Kotlin's isBlank, a text of only U+2003 spaces is not blank here, because Java's trim
 * keeps them.
 */
package unnamed;

/** Stands in for Kotlin's string helpers (StringsKt). */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static java.util.List lines(String text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        return text.toString().toLowerCase(java.util.Locale.ROOT).contains(other.toString().toLowerCase(java.util.Locale.ROOT));
    }
}
