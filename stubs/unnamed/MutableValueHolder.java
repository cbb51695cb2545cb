// Compose runtime's MutableState<T> (ComposeState implements it).
package unnamed;

public interface MutableValueHolder extends ValueHolder {
    void setValue(Object value);
}
