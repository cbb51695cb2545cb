// Compose animation's AnimatedContent default lambdas: contentKey = { it }, and the key check of a
// pending state, which finds no clash (null).
package unnamed;

public final class DefaultLambdas {
    public static final Lambda1 CONTENT_KEY = state -> state;
    public static final Lambda1 TRANSFORM_KEY = pair -> null;

    private DefaultLambdas() {
    }
}
