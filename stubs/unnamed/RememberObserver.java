// Compose runtime's RememberObserver: a remembered value told when it enters the composition and
// when it leaves it (effects start and stop through it).
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    /**
     * Empty default here; Compose's RememberObserver makes implementers define it.
     */
    default void onAbandoned() {
    }
}
