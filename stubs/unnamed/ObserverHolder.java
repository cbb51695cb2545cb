// Compose runtime's RememberObserverHolder: a remembered RememberObserver as the slot table holds it.
package unnamed;

public final class ObserverHolder {
    public final RememberObserver wrapped;

    public ObserverHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
