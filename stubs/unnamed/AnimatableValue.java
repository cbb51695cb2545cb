// Compose animation's Animatable(initialValue, typeConverter, visibilityThreshold): its state is the
// animated value, which the stand-in snaps to each target (no animation curve runs).
package unnamed;

public final class AnimatableValue {
    public final AnimState state;
    public final VectorConverter converter;
    public final Object visibilityThreshold;

    public AnimatableValue(Object initialValue, VectorConverter converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimState(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void snapTo(Object value) {
        state.snapTo(value);
    }
}
