// Kotlin's listOf and arrayListOf
package unnamed;

public class ListBuilders {
    public static java.util.List listOf(Object[] items) { return java.util.Arrays.asList(items); }
    public static java.util.ArrayList arrayListOf(Object[] items) { return new java.util.ArrayList<>(java.util.Arrays.asList(items)); }
}
