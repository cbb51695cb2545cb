// Kotlin's Array.toList
package unnamed;

public class ArrayConversions {
    public static java.util.List toList(Object[] items) { return new java.util.ArrayList<>(java.util.Arrays.asList(items)); }
}
