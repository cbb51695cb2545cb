// a kotlinx.coroutines Job as a holder cancels it.
package unnamed;

public class ActiveJob {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
