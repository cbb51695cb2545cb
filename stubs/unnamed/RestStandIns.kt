// Plain stand-ins for library types that the app's library internals name; nothing renders or runs them.
package unnamed

interface DensityProvider { fun scale(value: Float): Float = value } // Compose UI's Density (toPx: 1 px a dp)
interface Hook // the hook NoopInterceptor implements
interface LifecycleComponent // what StateListener extends, bound to a target with options
interface BindTarget
interface BindOptions
interface ProcessCoordinator // DataStore's InterProcessCoordinator
interface StreamSource // the source ClosableChannelHolder holds beside its close signal
interface CancelHook // kotlinx.coroutines' cancel handler and onCancellation, as CompletedContinuation holds them
interface CancellationCallback
interface SpanItem // an AnnotatedString span or paragraph style
interface TimeFormat // SharedRenderers' time format
interface ToggleTarget // the toggleable node AutofillToggleHandler updates
interface ActionContext // the receiver of AutofillToggleHandler's kind 0 (a ToggleBinder)
interface StyleSlot // StyleBundle's theme-override slots
interface ShapeSlot
interface TypographySlot
interface SlotShape // the arguments of the composable SlotContentLambda restarts
interface SlotColors
interface SlotState
interface SlotDecoration
annotation class AnyType // Firebase components' Qualified.Unqualified marker
open class TaggedBase // ByteCode's base
open class Variant // EmptyVariant's base
abstract class ConstraintsState // WorkManager's ConstraintsState
abstract class SharedUtils { // the stdlib facade base of TextUtils; the pooling container's listener holder of a view
    class ListenerHolder { @JvmField val listeners = ArrayList<Any?>() }
    companion object {
        private val holders = java.util.WeakHashMap<android.view.View, ListenerHolder>()
        @JvmStatic fun listenerHolder(view: android.view.View): ListenerHolder = holders.getOrPut(view) { ListenerHolder() }
    }
}
abstract class Utf8Processor // protobuf-lite's Utf8.Processor
abstract class LinkConnection : StreamConnection() // the HTTP/2 connection as DelayedWriteTask names it
class LinkedBuffer // the class ConstructorReference references the constructor of
class ScrollerPosition // Compose foundation's TextFieldScrollerPosition
class TransformedContent // Compose UI's TransformedText
enum class ToggleableState { On, Off, Indeterminate } // Compose UI's (ToggleState is the app's row toggle)
class FloatCell { @JvmField var value = 0f } // Kotlin's Ref.FloatRef
class AutofillEvent { @JvmField var value: android.view.autofill.AutofillValue? = null } // an autofill request
class ContentLayout { @JvmField var measurePolicy: SuspendBody? = null } // WrapContentNode's alignment callback
class StateProvider { @JvmField var source: ComposeState? = null } // the state FloatStateAdapter reads
class DataStoreRequest { @JvmField var lazyConnection: Lazy<*>? = null; @JvmField var registry: DataStoreRegistry? = null } // DataStoreImpl
class ErrorDetail : SafeParcelBase() { @JvmField var statusCode = 0; @JvmField var resolution: android.app.PendingIntent? = null } // Play services' ConnectionResult
// Play services' Tasks: a task's outcome and the listener kinds of ExecutorListenerAdapter (its runnables are plain).
class TaskImpl {
    @JvmField var canceled = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    /**
     * No completion flag, so an unfinished task counts as successful here; Play services' Task
     * also requires completion.
     */
    fun isSuccessful() = !canceled && exception == null
    fun setCanceled() { canceled = true }
    /**
     * A second result overwrites the first here; Play services' Task throws when completed twice.
     */
    fun setResult(value: Any?) { result = value }
    fun setException(e: Exception) { exception = e }
}
interface CompletionListener { fun dispatchResult(task: TaskImpl) }
interface SuccessListener { fun onSuccess(result: Any?) }
interface FailureListener { fun onFailure(cause: Exception) }
interface CancelListener { fun onCanceled() }
interface CompleteListener
interface TaskContinuation
class ListenerRunnable(@JvmField val adapter: ExecutorListenerAdapter, @JvmField val kind: Byte) : Runnable { override fun run() {} }
class ResultRunnable(@JvmField val adapter: ExecutorListenerAdapter, @JvmField val task: TaskImpl, @JvmField val kind: Byte) : Runnable { override fun run() {} }
// Compose runtime's slot table as GroupMover (the MoveGroup change operation) uses it; the stand-in composer keeps none.
abstract class GapBuffer(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val flags: Int) {
    abstract fun moveGroup(from: OperationArgs, to: NodeTarget, fromGapBufferSlots: GapBufferState, toSlots: RememberTracker, toGroupSize: OperationContext)
}
interface OperationArgs { fun intArg(index: Int): Int }
interface NodeTarget
interface RememberTracker
interface OperationContext
class GroupAnchor { @JvmField var location = 0 }
abstract class GapBufferState { // SlotWriter
    @JvmField var insertCount = 0
    @JvmField var currentGroup = 0
    @JvmField var parent = -1
    @JvmField var currentGroupEnd = 0
    @JvmField var groups = IntArray(0)
    @JvmField var slots = arrayOfNulls<Any>(0)
    @JvmField var slotsGapStart = 0
    @JvmField var slotsGapLen = 0
    @JvmField var slotsGapOwner = 0
    @JvmField var groupGapStart = 0
    @JvmField val anchors = ArrayList<GroupAnchor>()
    abstract fun groupIndexToAddress(index: Int): Int
    abstract fun dataIndex(address: Int, groups: IntArray): Int
    abstract fun dataIndexToDataAddress(dataIndex: Int): Int
    abstract fun insertSlots(size: Int, group: Int)
    abstract fun insertGroups(size: Int)
    abstract fun size(): Int
    abstract fun anchorIndex(anchor: GroupAnchor): Int
    abstract fun removeGroups(start: Int, len: Int): Boolean
    abstract fun fixParentAnchorsFor(parent: Int, endGroup: Int, firstChild: Int)
    abstract fun removeSlots(start: Int, len: Int, group: Int)
    companion object {
        @JvmStatic fun dataIndexToDataAnchor(index: Int, gapStart: Int, gapLen: Int, capacity: Int) =
            if (index > gapStart) -(capacity - gapLen - index + 1) else index
    }
}
object ArrayUtil { @JvmStatic fun copyInto(src: IntArray, dst: IntArray, offset: Int, start: Int, end: Int) { src.copyInto(dst, offset, start, end) } }
object AnchorSearch { // the slot table's binary search of anchors by location (negative: from the end)
    @JvmStatic fun find(anchors: ArrayList<*>, location: Int, size: Int): Int {
        var low = 0
        var high = anchors.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val at = (anchors[mid] as GroupAnchor).location.let { if (it < 0) size + it else it }
            if (at < location) low = mid + 1 else if (at > location) high = mid - 1 else return mid
        }
        return -(low + 1)
    }
}
// Compose UI's text toolbar menu as TextClassificationMenuPopulator fills it; its click listeners are plain (not handled).
interface ToolbarHost
interface MenuSource { fun get(): Any? }
class MenuSpec(@JvmField val items: List<MenuEntry>)
open class MenuEntry(@JvmField val key: Any?)
class TextActionEntry(key: Any?, @JvmField val title: CharSequence) : MenuEntry(key)
class ClassificationEntry(@JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val actionIndex: Int, @JvmField val icon: android.graphics.drawable.Drawable?) : MenuEntry(null)
class SeparatorEntry : MenuEntry(null)
object StandardActions { @JvmField val CUT = Any(); @JvmField val COPY = Any(); @JvmField val PASTE = Any(); @JvmField val SELECT_ALL = Any(); @JvmField val AUTOFILL = Any() }
class MenuClickListener(@JvmField val target: Any?, @JvmField val source: Any?, @JvmField val kind: Byte) : android.view.MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: android.view.MenuItem) = false
}
class RemoteActionClickListener(@JvmField val action: android.app.RemoteAction) : android.view.MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: android.view.MenuItem) = false
}
interface Handler // ScopedRunner's press handler
class Collector // the collector FlowCollectTask wraps
class FontStyleSpec // Compose UI's FontStyle, FontSynthesis and TextDecoration as FontStyles merges them
class FontSynthesisSpec
class DecorationSpec
interface BufferedFlow // the flow DelegatingFlow's buffer returns
interface ContinuationHandle // the continuation DelegatingFlow's collect passes on
class JobHandle
interface EntryState // the arguments of the render helpers RenderRestartLambda restarts
interface AlignSpec
interface EdgeSpec
interface FlowSpec
interface ContentBlock
interface ContentOwner // the arguments of ScopedContent's slots
interface ChangePosition
interface AnimSpec // PlacementTask's FiniteAnimationSpec arguments
interface SearchBounds // BeyondBoundsLayout's search bounds and direction
interface SearchDirection
interface EventSource // the upstream context whose thread elements FlowCollectingTask's kind 5 forwards in
interface ReadScope // the scope a snapshotFlow's tracked read runs in
