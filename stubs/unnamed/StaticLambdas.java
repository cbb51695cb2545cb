// Compose compiler's ComposableSingletons lambdas of ValueEquality (kinds 0 and 1), the bodies of
// bodyTextStyleA/B: a (composer, changed) body. They have no body and nothing composes them, so they
// show nothing.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StaticLambdas implements Function2<Object, Object, Object> {
    public final byte kind;

    public StaticLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
