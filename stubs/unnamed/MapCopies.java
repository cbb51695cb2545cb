// Kotlin's Map.toMap
package unnamed;

public class MapCopies {
    /**
     * This always gives a LinkedHashMap, while Kotlin gives immutable maps for empty or
     * single-entry maps.
     */
    public static java.util.Map toMap(java.util.Map map) { return new java.util.LinkedHashMap<>(map); }
}
