// a lazily read state (Compose runtime's State)
package unnamed;

public interface LazySource {
    Object getValue();
}
