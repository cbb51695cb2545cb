package unnamed;

/** What the task editor hands back when it finishes: the message its caller shows. */
public final class TaskResult {
    /**
     * Untyped and possibly null, so readers cast it to what they expect.
     */
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
