// kotlinx.coroutines' DisposableHandle of an invokeOnCompletion: a plain marker.
package unnamed;

public class CancelHandle {
}
