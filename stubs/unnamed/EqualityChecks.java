// Kotlin's areEqual
package unnamed;

public class EqualityChecks {
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
