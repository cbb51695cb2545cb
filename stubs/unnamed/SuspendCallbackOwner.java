// Stands in for the suspend function whose state machine SuspendingCallback resumes (not in the first commit).
package unnamed;

public interface SuspendCallbackOwner {
    Object execute(Object arg, kotlin.coroutines.Continuation continuation);
}
