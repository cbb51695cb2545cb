// Stands in for OkHttp's internal Task: a named task for a task queue; execute returns the delay before it runs again, -1 for never.
package unnamed;

public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();
}
