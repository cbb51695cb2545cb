// Compose runtime's rememberComposableLambda(key, tracked = true, block): a composable lambda that
// runs the latest block it is given (the stand-in composes every pass from the root, so the
// lambda is made afresh with each pass's block).
package unnamed;

public final class LambdaSupport {
    private LambdaSupport() {
    }

    public static ComposableBlock rememberComposable(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
