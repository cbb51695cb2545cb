// Compose runtime's MutableState under the name MutableHolder: ComposeState is one.
package unnamed;

public interface MutableHolder extends StateSource {
}
