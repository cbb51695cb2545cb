// Plain stand-ins for library types that the first commit's files of no job name; nothing renders or runs them.
package unnamed

interface DensityProvider // Compose UI's Density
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
abstract class SharedUtils // the stdlib facade base of TextUtils
abstract class Utf8Processor // protobuf-lite's Utf8.Processor
abstract class LinkConnection : StreamConnection() // the HTTP/2 connection as DelayedWriteTask names it
class LinkedBuffer // the class ConstructorReference references the constructor of
class ScrollerPosition // Compose foundation's TextFieldScrollerPosition
class TransformedContent // Compose UI's TransformedText
enum class ToggleableState { On, Off, Indeterminate } // Compose UI's (ToggleState is the app's row toggle)
class FloatCell { @JvmField var value = 0f } // Kotlin's Ref.FloatRef
class AwaitNode { @JvmField var handle: kotlinx.coroutines.DisposableHandle? = null } // awaitAll's node
class AutofillEvent { @JvmField var value: android.view.autofill.AutofillValue? = null } // an autofill request
class ContentLayout { @JvmField var measurePolicy: SuspendBody? = null } // WrapContentNode's alignment callback
class StateProvider { @JvmField var source: ComposeState? = null } // the state FloatStateAdapter reads
class DataStoreRequest { @JvmField var lazyConnection: Lazy<*>? = null; @JvmField var registry: DataStoreRegistry? = null } // DataStoreImpl
class ErrorDetail { @JvmField var statusCode = 0; @JvmField var resolution: android.app.PendingIntent? = null } // Play services' ConnectionResult
// Play services' Tasks: a task's outcome and the listener kinds of ExecutorListenerAdapter (its runnables are plain).
class TaskImpl {
    @JvmField var canceled = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    fun isSuccessful() = !canceled && exception == null
    fun setCanceled() { canceled = true }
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
