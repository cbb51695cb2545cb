// Stand-ins for kotlinx.coroutines flow types and operators that the app's Java code names under
// invented names. Each hands on to the real kotlinx.coroutines.flow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** A flow, as the app's Java code passes flows around. */
interface FlowHolder<T> : Flow<T>

/** A flow of lists, such as an observed query. */
class ListFlow<T>(source: Flow<List<T>>) : FlowHolder<List<T>>, Flow<List<T>> by source

/** Flow.map. */
class MappedFlow<T, R>(source: Flow<T>, transform: suspend (T) -> R) : FlowHolder<R>, Flow<R> by source.map(transform)

/** MutableStateFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedState<T> private constructor(state: MutableStateFlow<T>) : FlowHolder<T>, kotlinx.coroutines.flow.MutableStateFlow<T> by state {
    constructor(initial: T) : this(MutableStateFlow(initial))
}

/** combine(flows) with a transform of as many arguments as there are flows (kind 5: four). */
class CombinedFlow(flows: Array<FlowHolder<*>>, transform: suspend (Any?, Any?, Any?, Any?) -> Any?, kind: Byte) :
    Flow<Any?> by combine<Any?, Any?>(flows.asList(), { values -> transform(values[0], values[1], values[2], values[3]) })

/**
 * A bound reference to a one-argument method used as a suspend function, such as helper::apply:
 * the method is found on the owner class by its name and called on the receiver.
 */
class BoundFunctionRef(
    arity: Int,
    private val receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte
) : suspend (Any?) -> Unit {
    // Matches the method by name and parameter count only, with signature and flags ignored,
    // unlike a compiled reference, which calls its method directly.
    private val method = owner.methods.first { it.name == name && it.parameterCount == arity - 1 }

    override suspend fun invoke(argument: Any?) {
        method.invoke(receiver, argument)
    }
}

/** Flow.first(), on a flow passed around untyped. */
object FlowAwait {
    suspend fun first(flow: Any?): Any? = (flow as Flow<Any?>).first()
}
