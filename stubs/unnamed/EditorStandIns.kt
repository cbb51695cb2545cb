// Plain stand-ins for the library types that the cases of Worker, ActionDispatcher, SaverFunction and
// EditorStateUpdater name; nothing runs them here.
package unnamed

class ActivityInfo // the activity whose window size Compose UI's WindowInfo reads
interface AttachListener : android.view.View.OnAttachStateChangeListener // the pooling container's view attach listener
class AttachmentRequest // an attachment pick request as an attachment sink takes it
class Dimension // a scroll target in a text line measure
class Environment // Glance's composition environment
class UiState // Glance's UI state
class Scope // Glance's scope
class Holder3 // the receiver a date content lambda runs in
class Key // a modifier-local key
class KeyMapping // Compose foundation's KeyMapping
interface LayoutCoordinates // Compose UI's LayoutCoordinates
class NetworkCallback : android.net.ConnectivityManager.NetworkCallback() // WorkManager's network constraint callback
class QueuedItem // an item of ConnectionConfig's queue
class Selection // the selection config that SelectEvent carries
class Sequence // Compose runtime's pending argument sequence
class Slot // Compose runtime's slot a recompose starts at
class TaskRunner // the removal runner a TaskRunnerHost holds
class IdentityMap : java.util.IdentityHashMap<Any?, Any?>() // Compose runtime's identity map
class ValueConverter // Compose animation's TwoWayConverter
class KeyValuePair // Kotlin's Pair as bundleOf takes it
class GridSpanScope // Compose foundation's LazyGridItemSpanScope
interface SaverScope // Compose saveable's SaverScope
interface MutationPolicy // Compose runtime's SnapshotMutationPolicy
class NumberRange : NumberProgression() // Kotlin's IntRange
class TextStyling // Compose UI's TextStyle as BasicTextField takes it
class ScreenDensity // Compose UI's Density
class KeyActions // Compose foundation's KeyboardActions
class KeyOptions // Compose foundation's KeyboardOptions
