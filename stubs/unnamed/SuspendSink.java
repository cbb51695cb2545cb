package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1). */
public interface SuspendSink extends Function1<Object, Object> {
}
