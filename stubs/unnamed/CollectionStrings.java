// Kotlin's Iterable.joinToString(separator, prefix, postfix, transform) under the name
// CollectionStrings: see CollectionUtils.joinToString.
package unnamed;

public final class CollectionStrings {
    private CollectionStrings() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
