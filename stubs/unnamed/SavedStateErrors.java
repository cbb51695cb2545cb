// androidx.savedstate's key-not-found error
package unnamed;

public class SavedStateErrors {
    public static void keyNotFound(String key) { throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'."); }
}
