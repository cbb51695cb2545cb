package unnamed;

/** The loaded tasks that an agenda card maps its items against. */
public final class TaskListResult {
    public final Object tasks;

    /** The widgets' settings: the zone that gives today, and the user's task lists. */
    public String timeZoneId;
    public java.util.List<TaskList> entries;

    public TaskListResult(Object tasks) {
        this.tasks = tasks;
    }

    public TaskListResult(String timeZoneId, java.util.List<TaskList> entries) {
        // tasks stays null. This form carries only the widgets' settings.
        this(null);
        this.timeZoneId = timeZoneId;
        this.entries = entries;
    }
}
