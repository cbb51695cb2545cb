// Compose runtime's MutableState as the Kotlin code reads it (getValue/setValue); ComposeState is one.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
