// Kotlin's require failure
package unnamed;

public class ErrorReporting {
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
