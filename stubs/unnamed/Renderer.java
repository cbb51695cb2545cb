// Kotlin's four-argument function type as a LazyColumn `items` body takes it: (itemScope, index,
// composer, changed).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Renderer extends Function4<Object, Object, Object, Object, Object> {
}
