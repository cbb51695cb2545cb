// Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under the name Lambda3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
