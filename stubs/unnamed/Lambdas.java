// Compose runtime's rememberComposableLambda(key, tracked, block): the block as a ComposableBlock.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableBlock composable(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
