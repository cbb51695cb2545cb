// Kotlin's String.toIntOrNull
package unnamed;

public class IntParser {
    public static Integer toIntOrNull(String s) { return kotlin.text.StringsKt.toIntOrNull(s); }
}
