// Compose runtime's MutableState under the name ComposeHostView declares; ComposeState is it.
package unnamed;

public interface AnimatedValue {
    Object getValue();

    void setValue(Object value);
}
