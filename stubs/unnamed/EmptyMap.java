// Kotlin's EmptyMap (package-private in the stdlib) under the name MapUtilities reads: emptyMap().
package unnamed;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
