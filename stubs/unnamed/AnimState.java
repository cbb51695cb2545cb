// Compose animation's AnimationState (Animatable.asState()): the animated value. The stand-in snaps to
// the target: once the animatable follows a target state, the value read is the target's.
package unnamed;

public final class AnimState {
    private Object value;
    private StateHolder target;

    public AnimState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return target != null ? target.getValue() : value;
    }

    public void snapTo(Object value) {
        this.target = null;
        this.value = value;
    }

    /** Follows the target state from now on (every read gives its current value). */
    public void follow(StateHolder target) {
        this.target = target;
    }
}
