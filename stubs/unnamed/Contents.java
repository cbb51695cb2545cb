// The Compose stand-in's way of calling a content lambda that a UI function is given: a composable
// lambda is (composer, changed) or, with a receiver scope (RowScope, ColumnScope, ...), (scope,
// composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Contents {
    /** The receiver scope given to scoped content (RowScope; no members of a scope are used). */
    public static final Object SCOPE = RowContentScope.INSTANCE;

    private Contents() {
    }

    @SuppressWarnings("unchecked")
    public static void invoke(Object content, Composer composer) {
        Object block = content instanceof ComposableBlock ? ((ComposableBlock) content).block : content;
        if (block instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(SCOPE, composer, 0);
        } else if (block instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }
}
