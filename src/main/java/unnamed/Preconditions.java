/*
 * Static helpers that throw unconditionally, with the given message: requireArgument throws
 * IllegalArgumentException and checkState throws IllegalStateException.
 */
package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
