// Stands in for Kotlin's Lambda base class (its arity).
package unnamed;

public abstract class BaseHolder {
    public BaseHolder(int arity) {
    }
}
