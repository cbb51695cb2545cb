// Stands in for kotlinx.coroutines' onCancellation callback as CompletedContinuation holds it; it has no members here.
package unnamed;

public interface CancellationCallback {
}
