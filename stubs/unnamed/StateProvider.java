// Stands in for the Compose state holder that FloatStateAdapter reads (its source state).
package unnamed;

public final class StateProvider {
    public ComposeState source;
}
