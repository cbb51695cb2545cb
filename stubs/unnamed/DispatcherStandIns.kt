// Plain stand-ins for the library types that LambdaDispatcher's non-database cases name: Compose
// UI and foundation (semantics actions, graphics layers, placement, offsets, scrolling, lazy
// lists), Compose runtime (effects, the recomposer's shutdown, transitions, the snapshot
// observer that OperationQueue registers), navigation (the nav graph, its controller and options),
// coroutines (cancellation, channels) and kotlinx.serialization's JsonPrimitive builders. There is
// no screen here: they hold what the cases set and nothing renders it.
package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** Function0, as the app's lambdas implement it. */
interface ChangeFlow : () -> Any?

/** AccessibilityAction: a label and the action it runs. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Any?)

/** A semantics click action: runs the click and reports it handled. */
class ActionInvoker(@JvmField val onClick: ChangeFlow, @JvmField val kind: Byte) : ChangeFlow {
    override fun invoke(): Any? {
        onClick.invoke()
        return true
    }
}

/** SemanticsActions. */
object ActionKeys {
    @JvmField val defaultAction: Any = "OnClick"
}

/** GraphicsLayerScope: the layer's size, scale and transform origin. */
class LayerScope {
    @JvmField var size: Long = 0L
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin = 0L
}

/** The predictive-back scale of a layer; the factor is the scale of both axes. */
object LayerScaling {
    @JvmStatic fun horizontalScale(scope: LayerScope, factor: Float): Float = factor
    @JvmStatic fun verticalScale(scope: LayerScope, factor: Float): Float = factor
}

/** Animatable<Float>. */
interface FloatAnimator {
    fun getFloat(): Float
}

/** An animation and the animator that runs it. */
class AnimationHolder(@JvmField var animator: Any?)

/** A sheet's scale state. */
class ScaleState(@JvmField val animation: AnimationHolder)

/** Compose's scope and state types of the scaled-size case. */
class ScaleOwner

class AnimatedState(override var value: Any?) : StateSource

class PackedSize(@JvmField val packed: Long)

class PackedOffset(@JvmField val packed: Long)

/** Placeable. */
open class LayoutItem {
    @JvmField var width = 0
    @JvmField var height = 0
    open fun parentData(): Any? = null
}

/** GraphicsLayer modifier node. */
class LayerNode(@JvmField val layerBlock: ((Any?) -> Any?)?)

/** Placeable.PlacementScope: places items at whole pixels; nothing is drawn. */
open class PlaceScope(@JvmField val density: Float = 1f) {
    @JvmField val placed = ArrayList<Any>()

    fun toPx(dp: Float): Int = Math.round(dp * density)

    fun placeAt(item: LayoutItem, x: Int, y: Int, zIndex: Float) {
        // zIndex is dropped, unlike Compose, which uses it to order drawing.
        placed.add(listOf(item, x, y))
    }

    companion object {
        @JvmStatic fun place(scope: PlaceScope, item: LayoutItem, x: Int, y: Int) = scope.placeAt(item, x, y, 0f)
        /**
         * Never mirrors x, unlike Compose, which mirrors placeRelative in right-to-left layouts.
         */
        @JvmStatic fun placeRelative(scope: PlaceScope, item: LayoutItem, x: Int, y: Int) = scope.placeAt(item, x, y, 0f)
        @JvmStatic fun placeRelativeWithLayer(scope: PlaceScope, item: LayoutItem, x: Int, y: Int) = scope.placeAt(item, x, y, 0f)
        /**
         * The layer is never applied, unlike Compose, which places the item in that layer.
         */
        @JvmStatic fun placeWithLayer(scope: PlaceScope, item: LayoutItem, x: Int, y: Int, layer: Any?, mask: Int) =
            scope.placeAt(item, x, y, 0f)
    }
}

/** offset { } and offset(x, y) modifier nodes. */
class OffsetNode(@JvmField val offset: (Any?) -> Any?, @JvmField val rtlAware: Boolean)

class OffsetDpNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** Offset arithmetic on packed float pairs, x high and y low. */
object Offsets {
    @JvmStatic fun scale(factor: Float, packed: Long): Long =
        pack(java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * factor, java.lang.Float.intBitsToFloat(packed.toInt()) * factor)

    /** Offset.copy with the default mask: bit 1 keeps x, bit 2 keeps y. */
    @JvmStatic fun withComponent(packed: Long, value: Float, mask: Int): Long = pack(
        if (mask and 1 != 0) java.lang.Float.intBitsToFloat((packed shr 32).toInt()) else value,
        if (mask and 2 != 0) java.lang.Float.intBitsToFloat(packed.toInt()) else value)

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

enum class ScrollAxis { Horizontal, Vertical }

class ScrollConfig(@JvmField val orientation: ScrollAxis)

class DragDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

/** The scroll dispatch of a draggable: the deltas it received. */
open class ScrollDispatcher {
    @JvmField val deltas = ArrayList<Long>()

    open fun dispatch(source: Int, delta: Long) {
        deltas.add(delta)
    }
}

/** Transition target states. */
class TargetValue

class TargetChange(@JvmField val previous: TargetValue?, @JvmField val next: TargetValue?)

class TransitionHolder(@JvmField val state: StateSource)

/** LazyListScope: items are kept, not composed. */
open class ListScope {
    /**
     * Registers nothing, unlike LazyListScope, which adds count items to the list.
     */
    open fun items(count: Int, key: Any?, contentType: Any?, content: Any?) {}
}

/** The lazy list's key, content type and item content lambdas. */
class KeyLambda(@JvmField val kind: Byte)

class IndexLambda(@JvmField val first: Any?, @JvmField val second: Any?) {
    constructor(items: List<*>, kind: Byte) : this(items, kind as Any)
}

class ItemContent(@JvmField val items: List<*>, @JvmField val onItem: (Any?) -> Any?)

class ContentLambda(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)

/** DisposableEffectScope and the DisposableEffectResults of the effect cases. */
class EffectScope

class DisposeHandle(@JvmField val listener: Any?, @JvmField val kind: Byte)

class EffectDisposer(@JvmField val state: StateHolder?, @JvmField val callback: Callback?, @JvmField val kind: Byte)

class NoOpDisposable(@JvmField val kind: Byte)

/** A one-argument callback (TaskFormContent hands draft changes and values through it). */
interface Callback : SuspendSink

/** Resolvable state. */
interface Resolvable

/** Navigation: destinations, the graph, the controller and the options builder. */
open class RouteNode(@JvmField val id: Int, @JvmField val parent: RouteNode?) {
    companion object {
        @JvmField val typeId = 0
    }
}

class RouteGraph(id: Int, parent: RouteNode?, @JvmField val start: RouteNode?) : RouteNode(id, parent) {
    companion object {
        @JvmField val graphTypeId = 1
    }
}

object RouteNodes {
    /** The node and its parents, nearest first. */
    @JvmStatic fun ancestors(node: RouteNode): Iterable<RouteNode> = generateSequence(node) { it.parent }.asIterable()
}

class StartRef(@JvmField val node: RouteNode)

object Support {
    @JvmStatic fun startOf(graph: RouteGraph): StartRef = StartRef(graph.start ?: graph)
}

interface StateObserver

interface ObserverRegistry {
    fun add(observer: StateObserver)
    fun remove(observer: StateObserver)
}

interface OwnerHandle {
    fun lifecycle(): ObserverRegistry?
}

open class RouteController(@JvmField val observer: StateObserver, private val root: RouteGraph) {
    @JvmField var owner: OwnerHandle? = null
    @JvmField var currentNode: RouteNode? = null

    fun graph(): RouteGraph = root

    fun current(): RouteNode? = currentNode
}

/** NavOptionsBuilder: enter and exit animations and the pop-up target. */
class AnimBuilder {
    @JvmField var enter = 0
    @JvmField var exit = 0
}

class NavOptionsBuilder {
    @JvmField val anim = AnimBuilder()
    @JvmField var targetId = -1
    @JvmField var targetSet = false
}

/** Coroutines: a cancellable job, the sink of its error, a channel and its callback. */
interface Cancellable {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}

interface CancellableTask : Cancellable

class ErrorInfo(@JvmField val error: Throwable?)

interface ResultSink {
    fun accept(error: ErrorInfo)
}

interface ValueChannel {
    fun offer(value: Any?)
}

interface ValueCallback {
    fun onValue(value: Any?)
}

/** The Recomposer's state and its shutdown. */
enum class RunState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

class StateFlowValue(@JvmField var value: Any?) {
    /** compareAndSet with a null expectation: sets the value. */
    fun update(expected: Any?, value: Any?) {
        this.value = value
    }
}

class Scheduler {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = StateFlowValue(RunState.Idle)

    companion object {
        /** Schedules a changed toggle binder's update (AutofillToggleHandler); nothing is pending here. */
        @JvmStatic fun schedule(binder: Any?) {}
    }
}

/** Snapshot state tracking: the objects, the queue's operations and the global apply observers. */
interface StateObject

interface TrackedState : StateObject

interface StateHandle

interface ResultCallback {
    fun invoke(result: Any?): Any?
}

interface QueueOp

open class PutOp(@JvmField val value: Any?, @JvmField val originalMarker: Any?) : QueueOp

class RemoveOp(@JvmField val value: StateObject?) : QueueOp

class QueuedEntry(value: Any?, @JvmField val callback: ResultCallback?) : PutOp(value, callback)

class UnexpectedBranchException : RuntimeException()

class DispatchLambda(@JvmField val owner: Any?, @JvmField val kind: Byte)

open class ObserverHandle(@JvmField val observer: Any?, @JvmField val kind: Byte) {
    fun detach(changes: Any?) = Unit

    fun dispose() {
        synchronized(GlobalSnapshots.lock) { GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - observer }
    }
}

object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val noOp: Any? = null

    /**
     * Does nothing, unlike Compose, which advances the global snapshot and notifies apply
     * observers.
     */
    @JvmStatic fun advance(block: Any?) {}
}

object ListOps {
    @JvmStatic fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}

/** A small identity-keyed table with the open slot encoded as its complement. */
class HashTable {
    @JvmField var keys = arrayOfNulls<Any?>(8)
    @JvmField var values = arrayOfNulls<Any?>(8)

    private fun indexOf(key: Any?): Int = keys.indexOfFirst { it === key && it != null }

    fun get(key: Any?): Any? = indexOf(key).let { if (it >= 0) values[it] else null }

    fun findInsertIndex(key: Any?): Int {
        indexOf(key).let { if (it >= 0) return it }
        var free = keys.indexOfFirst { it == null }
        if (free < 0) {
            free = keys.size
            keys = keys.copyOf(keys.size * 2)
            values = values.copyOf(values.size * 2)
        }
        return free.inv()
    }

    fun remove(key: Any?): Any? = indexOf(key).let {
        if (it < 0) null else values[it].also { _ -> keys[it] = null; values[it] = null }
    }

    fun clear() {
        keys.fill(null)
        values.fill(null)
    }
}

object TableUtils {
    @JvmStatic fun newTable() = HashTable()

    @JvmStatic fun put(table: HashTable, key: Any?, value: Any?) {
        val index = table.findInsertIndex(key).let { if (it < 0) it.inv() else it }
        table.keys[index] = key
        table.values[index] = value
    }

    @JvmStatic fun remove(table: HashTable, key: Any?) {
        table.remove(key)
    }
}

/** The snapshot system's state tracker that OperationQueue extends. */
abstract class StateTracker(@JvmField val kind: Byte) {
    @JvmField val lock = Any()

    abstract fun enqueue(state: StateObject)
    abstract fun flush()
    abstract fun clearAll()
    abstract fun getOrCreateContinuation(state: StateObject): StateHandle
    abstract fun onRemoved(state: TrackedState)
}

/** JsonPrimitive(String) and JsonPrimitive(Number). */
object JsonPrimitives {
    @JvmStatic fun fromString(value: String?) = JsonPrimitive(value)
    @JvmStatic fun fromNumber(value: Number?) = JsonPrimitive(value)
}

/** Map.getValue: fails on a missing key. */
object MapLookups {
    @JvmStatic fun getValue(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
