// Stands in for the suspend function whose state machine SuspendingCallback resumes.
package unnamed;

public interface SuspendCallbackOwner {
    Object execute(Object arg, kotlin.coroutines.Continuation continuation);
}
