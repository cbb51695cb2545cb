// Compose runtime's DisposableEffectResult: what a DisposableEffect's effect gives back.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
