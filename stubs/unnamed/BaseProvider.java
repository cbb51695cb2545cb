// Stands in for Kotlin's AbstractPlatformRandom, the base of RandomProvider (kind byte unused).
package unnamed;

public abstract class BaseProvider {
    public BaseProvider(int kind) {
    }
}
