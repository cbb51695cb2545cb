// Compose animation's pending-state pair of AnimatedContent (scope, target, pending state).
package unnamed;

public final class TransitionPair {
    public final TransitionScope scope;
    public final Object target;
    public final Object pending;

    public TransitionPair(TransitionScope scope, Object target, Object pending) {
        this.scope = scope;
        this.target = target;
        this.pending = pending;
    }
}
