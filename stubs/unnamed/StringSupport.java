// Compose UI's stringResource(id) inside a replace group (the compiled form of a string read in
// one branch of a composable), and Kotlin's string concatenation helper.
package unnamed;

public final class StringSupport {
    private StringSupport() {
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String s = ResourceHelpers.stringResource(id, composer);
        composer.endGroup(false);
        return s;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
