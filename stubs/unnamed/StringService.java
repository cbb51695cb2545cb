// Kotlin's String.trim and removePrefix
package unnamed;

public class StringService {
    /**
     * Java's trim drops chars up to U+0020, not Kotlin's Unicode whitespace.
     */
    public static CharSequence trim(String s) { return s.trim(); }
    public static String removePrefix(String s, String prefix) { return s.startsWith(prefix) ? s.substring(prefix.length()) : s; }
}
