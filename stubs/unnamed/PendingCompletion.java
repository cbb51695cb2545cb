// Compose foundation's waiter for a placement: the continuation to resume.
package unnamed;

public class PendingCompletion {
    public CompletionTarget continuation;
}
