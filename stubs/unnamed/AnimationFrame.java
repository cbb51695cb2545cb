// Stands in for Compose animation's AnimationScope: the running value, and cancelling the animation.
package unnamed;

public abstract class AnimationFrame {
    public AnimatedValue value;

    public abstract void cancelAnimation();
}
