// Stands in for Kotlin's coerceIn under the name CommitTextCommand calls it by.
package unnamed;

public final class ParcelReader {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
