// Compose runtime's ReusableContentHost arguments: whether the hosted content is active.
package unnamed;

public final class ActiveStateHolder {
    public final StateSource active;

    public ActiveStateHolder(StateSource active) {
        this.active = active;
    }
}
