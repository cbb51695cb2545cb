// Compose animation's AnimatedContentTransitionScopeImpl: the transition and the content alignment.
package unnamed;

public final class TransitionScope {
    public final StateTransition transition;
    public Placement alignment;

    public TransitionScope(StateTransition transition, Placement alignment) {
        this.transition = transition;
        this.alignment = alignment;
    }

    public Object targetState() {
        return transition.target.getValue();
    }

    /** The content transform with its size change; nothing animates here. */
    public Object using(ContentChange change, SizeChange size) {
        // Drops the size change; Compose's using stores it on the transform.
        return change;
    }
}
