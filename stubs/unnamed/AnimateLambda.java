// Compose foundation's LaunchedEffect block that animates an Animatable toward a derived target
// (snapshotFlow { target.value }.collect { animatable.animateTo(it) }): the stand-in snaps, so the
// animatable follows the target state at once and the block ends.
package unnamed;

import kotlin.Unit;

public final class AnimateLambda implements SuspendBody {
    public final StateHolder target;
    public final AnimatableValue animatable;
    public final Object continuation;
    public final byte kind;

    public AnimateLambda(StateHolder target, AnimatableValue animatable, Object continuation, byte kind) {
        this.target = target;
        this.animatable = animatable;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Follows at once; the library animates each change.
        animatable.state.follow(target);
        return Unit.INSTANCE;
    }
}
