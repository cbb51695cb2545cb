// Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under the name Lambda2; a
// composable lambda's (composer, changed) body is one.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
