// Compose animation's AnimatedContent default lambdas: contentKey = { it }, and the key check of a
// pending state, which finds no clash (null).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultLambdas {
    public static final Function1<Object, Object> CONTENT_KEY = state -> state;
    public static final Function1<Object, Object> TRANSFORM_KEY = pair -> null;

    private DefaultLambdas() {
    }
}
