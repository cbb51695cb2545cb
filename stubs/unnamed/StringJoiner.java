// Kotlin's lines.joinTo(StringBuilder, "\n") as trimIndent and trimMargin call it (separator omitted in the call: "\n").
package unnamed;

public final class StringJoiner {
    public static Object first(java.util.List list) { return kotlin.collections.CollectionsKt.first(list); }
    public static Object lastOrNull(java.util.List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
    public static java.util.List plus(java.util.List a, java.util.List b) { return kotlin.collections.CollectionsKt.plus((java.util.Collection) a, (Iterable) b); }
    public static java.util.List withoutFirst(java.util.List list) { return kotlin.collections.CollectionsKt.drop(list, 1); }
    public static java.util.List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    public static void joinTo(Iterable items, StringBuilder sb, CharSequence separator, int mask) {
        kotlin.collections.CollectionsKt.joinTo(items, sb, separator == null ? "\n" : separator, "", "", -1, "...", null);
    }
}
