// Compose runtime's rememberComposableLambda(key, block) under the name ComposableLambdaKt.create:
// see ComposableLambdas.remember.
package unnamed;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableBlock create(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
