// Kotlin's lines.joinTo(StringBuilder, "\n") as trimIndent and trimMargin call it (separator omitted in the call: "\n").
package unnamed;

public final class StringJoiner {
    public static void joinTo(Iterable items, StringBuilder sb, CharSequence separator, int mask) {
        kotlin.collections.CollectionsKt.joinTo(items, sb, separator == null ? "\n" : separator, "", "", -1, "...", null);
    }
}
