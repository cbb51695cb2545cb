// Compose animation's AnimatedContentScope, the receiver of a NavHost destination's content. The
// stand-in shows the target at once (no transition), so the scope carries nothing.
package unnamed;

public class AnimatedContentScope {
    public static final AnimatedContentScope INSTANCE = new AnimatedContentScope();
}
