// the composition local of the host's TaskRunner
package unnamed;

public class TaskRunnerLocal {
    public static final TaskRunnerLocal INSTANCE = new TaskRunnerLocal();
}
