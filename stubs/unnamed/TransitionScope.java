// Compose animation's AnimatedContentTransitionScopeImpl: the transition and the content alignment.
package unnamed;

public final class TransitionScope {
    public final StateTransition transition;
    public Placement alignment;

    public TransitionScope(StateTransition transition, Placement alignment) {
        this.transition = transition;
        this.alignment = alignment;
    }
}
