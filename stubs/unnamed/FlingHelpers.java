// Stands in for Compose foundation's snap-fling helpers (coerceToTarget, consumeDelta).
package unnamed;

public final class FlingHelpers {
    public static float limitTo(float value, float target) {
        return target == 0f ? 0f : target > 0f ? Math.min(value, target) : Math.max(value, target);
    }

    public static void applyDelta(AnimationFrame frame, DeltaConsumer animation, SuspendSink next, float delta) {
        float consumed = animation.consume(delta);
        next.invoke(consumed);
        if (Math.abs(delta - consumed) > 0.5f) frame.cancelAnimation();
    }
}
