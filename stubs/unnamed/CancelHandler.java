// Stands in for kotlinx.coroutines' CancelHandler (internal): runs when the awaiting continuation is cancelled.
package unnamed;

public interface CancelHandler {
    void onCancel(Throwable cause);
}
