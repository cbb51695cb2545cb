// Compose animation's Transition.DeferredAnimation: the stand-in's is always at its target.
package unnamed;

public final class LazyAnimation {
    public final StateTransition transition;

    public LazyAnimation(StateTransition transition) {
        this.transition = transition;
    }
}
