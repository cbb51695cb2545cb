// Kotlin's String.plus (Intrinsics.stringPlus) on two strings.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, String b) {
        return String.valueOf(a) + b;
    }
}
