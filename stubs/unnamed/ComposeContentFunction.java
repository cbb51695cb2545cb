// Kotlin's three-argument function type as Compose content lambdas take it: (scope, composer,
// changed), e.g. a RowScope or LazyItemScope content block.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeContentFunction extends Function3<Object, Object, Object, Object> {
}
