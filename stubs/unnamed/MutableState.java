// Compose runtime's MutableState as the first commit's Kotlin reads it (getValue/setValue); ComposeState is one.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
