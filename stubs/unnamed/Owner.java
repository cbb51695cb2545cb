// Stands in for the suspend function whose state machine StateMachineContinuation resumes.
package unnamed;

public interface Owner {
    Object run(Object arg, kotlin.coroutines.Continuation continuation);
}
