// Kotlin's String.startsWith(prefix, startIndex, ignoreCase) under the name TextUtils calls it by.
package unnamed;

public final class StringMatching {
    public static boolean startsWithAt(String s, String prefix, int start, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, start, ignoreCase);
    }
}
