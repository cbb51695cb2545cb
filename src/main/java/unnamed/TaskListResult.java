package unnamed;

/** The loaded tasks that an agenda card maps its items against. */
public final class TaskListResult {
    public final Object tasks;

    public TaskListResult(Object tasks) {
        this.tasks = tasks;
    }
}
