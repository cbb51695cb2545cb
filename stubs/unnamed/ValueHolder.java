// Compose runtime's State<T>: getValue() reads the value.
package unnamed;

public interface ValueHolder {
    Object getValue();
}
