// a two-argument function (Kotlin's Function2) as the savers implement it
package unnamed;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
