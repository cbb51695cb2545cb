// Kotlin's UninitializedPropertyAccessException.
package unnamed;

public class UninitializedException extends RuntimeException {
    public UninitializedException(String message) {
        super(message);
    }
}
