// Stands in for kotlinx.coroutines' CancelHandler as CompletedContinuation holds it; it has no members here.
package unnamed;

public interface CancelHook {
}
