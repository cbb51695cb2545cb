// the removal callback a TaskRunnerHost hands its runner
package unnamed;

public class TaskCallback {
    public final TaskRunnerHost host; public final long value;
    public TaskCallback(TaskRunnerHost host, long value) { this.host = host; this.value = value; }
}
