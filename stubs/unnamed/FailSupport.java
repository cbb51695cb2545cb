// Compose animation's failure when AnimatedContent's content keys clash (the runtime throws).
package unnamed;

public final class FailSupport {
    private FailSupport() {
    }

    public static void fail() {
        throw new IllegalStateException("AnimatedContent: content key of a transition changed while it ran");
    }
}
