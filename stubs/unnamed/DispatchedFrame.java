// kotlinx.coroutines' DispatchedCoroutine frame: where the search for an undispatched coroutine stops.
package unnamed;

public interface DispatchedFrame extends StackFrame {
}
