// Compose runtime's State<T> as a derived state is read: getValue() gives the current value.
package unnamed;

public interface StateValue extends StateSource {
}
